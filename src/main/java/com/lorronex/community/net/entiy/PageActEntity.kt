/*
 * One Serializable page of ActEntity items, with page size, number and totals.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class PageActEntity : Serializable {
    var content: List<ActEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}
