/*
 * Immutable tree node: children holds more of the same type, so entries can nest to any depth.
 */
package com.lorronex.news.network.entity

class SpecialChildrenEntity(
    val uuid: String,
    val name: String,
    val type: Int,
    val parentId: String,
    val displayOrder: Int,
    val url: String,
    val children: List<SpecialChildrenEntity>
)
