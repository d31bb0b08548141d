/*
 * A Serializable vote option: its text and image come through the constructor, then id, vote count
 * and sort.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicVotingObject(
    var content: String? = null,
    var imgName: String? = null,
    var imgUrl: String? = null
) : Serializable {
    var uuid: String? = null
    var voteCount: Int = 0
    var sort: Int = 0
}
