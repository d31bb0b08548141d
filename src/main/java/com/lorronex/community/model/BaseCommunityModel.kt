/*
 * Contract for community items: a fixed CommunityType and a mutable spanSize; being Serializable,
 * every implementer must serialize.
 */
package com.lorronex.community.model

import java.io.Serializable

interface BaseCommunityModel: Serializable {
    val itemType: CommunityType

    /**
     * 栅格布局中用到
     */
    var spanSize: Int
}
