/*
 * Vote kinds mapped to integer codes: text is 0 and image is 1.
 */
package com.lorronex.community.model

enum class VoteType(val value: Int) {
    TEXT(0),
    IMAGE(1)
}
