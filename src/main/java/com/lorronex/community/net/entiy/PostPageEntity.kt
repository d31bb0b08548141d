/*
 * One Serializable page of PostEntity items, with page size, number and totals.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class PostPageEntity : Serializable {
    var content: List<PostEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}
