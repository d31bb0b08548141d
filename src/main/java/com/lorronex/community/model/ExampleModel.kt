/*
 * Provides a sample image URL string and a factory returning an empty mutable post list.
 */
package com.lorronex.community.model

val testImg: String =
        "http://d.hiphotos.baidu.com/image/h%3D200/sign=ea218b2c5566d01661199928a729d498/" +
                "a08b87d6277f9e2fd4f215e91830e924b999f308.jpg"

fun getEmptyPost(): List<BaseCommunityModel> {
    return mutableListOf()
}
