/*
 * One entry of BaiduRecResult.g: read-only strings type, sa and q, each empty by default.
 */
package com.lorronex.community.model

class BaiduRecommendModel {
    val type: String = ""
    val sa: String = ""
    val q: String = ""
}
