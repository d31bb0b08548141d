/*
 * Immutable top-level entry whose children are SpecialChildrenEntity nodes, each of which can nest
 * further children.
 */
package com.lorronex.news.network.entity

class SpecialEntity (
    val uuid: String,
    val name: String,
    val code: String,
    val type: Int,
    val parentId: String,
    val displayOrder: Int,
    val coverImageUrl: String,
    val iconUrl: String,
    val children: List<SpecialChildrenEntity>

)
