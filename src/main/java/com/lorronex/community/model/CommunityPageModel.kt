package com.lorronex.community.model

import java.io.Serializable

/** A page of list items as the community's lists take it (page number, size and totals). */
class CommunityPageModel : Serializable {
    var number: Int = 0
    var size: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
    /**
     * data mixes item types; each BaseCommunityModel reports its own itemType and spanSize.
     */
    var data: MutableList<BaseCommunityModel> = ArrayList()
}
