/*
 * Two Serializable types: the page wrapper and HotSearchKey, the term each page lists.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

/** A page of hot search terms (forum-search-terms). */
class CommunityHotSearchKeyEntity : Serializable {
    var content: List<HotSearchKey> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}

/**
 * One term: its id, its word and a sort value that defaults to 0.
 */
class HotSearchKey : Serializable {
    var uuid: String = ""
    var word: String = ""
    var sort: Int = 0
}
