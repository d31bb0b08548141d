/*
 * Mutable record of one voting entry: counts, uuid, name, and activity, type and group ids.
 */
package com.lorronex.community.model

class ActVoteItemUpModel {
    var initCount: Int = 0
    var number: Int = 0
    var voteCount: Int = 0
    var uuid:String = ""

    var name: String = ""
    var activityId: String = ""
    var type: String = ""
    var groupId: String = ""
}
