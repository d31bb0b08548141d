/*
 * Pairs a string value with a mutable selection flag for choice lists.
 */
package com.lorronex.community.model

data class SelectStrModel(
    var value: String,
    var isSelect: Boolean = false
)
