/*
 * Three activity phases, each with a string code; codes "0", "1" and "2" follow declaration order.
 */
package com.lorronex.community.model

enum class ActivityStatus(val value:String) {
    BEFORE("0"),
    NOW("1"),
    AFTER("2")
}
