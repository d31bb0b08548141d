/*
 * One Serializable page of CommunityCommentEntity items, with page size, number and totals.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class CommunityCommentPageEntity : Serializable {
    var content: List<CommunityCommentEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}
