/*
 * Holds q and a list g of BaiduRecommendModel, both read-only and null by default.
 */
package com.lorronex.community.model

class BaiduRecResult {
    val q: String? = null
    val g: List<BaiduRecommendModel>? = null
}
