/*
 * Tag kinds, each with an integer key from 0 to 4 and a label.
 */
package com.lorronex.community.model

enum class TagType(val key: Int, val value: String) {
    HOT(0, "火"),
    NEW(1, "新"),
    BURST(2, "爆"),
    FIRE(3, "火"),
    NULL(4, ""),
}
