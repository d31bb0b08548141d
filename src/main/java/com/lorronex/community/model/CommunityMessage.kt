/*
 * A page of CommunityMessageItem entries with its size, page number and totals.
 */
package com.lorronex.community.model

import java.io.Serializable

class CommunityMessage : Serializable {
    var content: List<CommunityMessageItem> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}
