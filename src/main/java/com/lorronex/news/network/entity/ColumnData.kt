package com.lorronex.news.network.entity

/**
 * A column (columns.json). position 1 or 3 lets the user hide and move it and 9 hides it;
 * contentShowType 4 is the double list; local columns carry their adcode.
 */
class ColumnData(
    var uuid: String? = null,
    var name: String? = null,
    var code: String? = null,
    var type: Int = 0,
    var parentId: String? = null,
    var displayOrder: Int = 0,
    var position: Int = 0,
    var contentShowType: Int = 0,
    var coverImageUrl: String? = null,
    var adcode: String? = null,
    var children: MutableList<ColumnData>? = null
)
