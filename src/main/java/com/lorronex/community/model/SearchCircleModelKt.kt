/*
 * Keeps circle search history in a top-level list, newest first and capped at ten entries, stored
 * as a JSON string array under one data-store key. Call initCircleHistory to load the list; add
 * changes only memory until saveCircleHistory writes it back.
 */
@file:JvmName("SearchCircleModelKt")

package com.lorronex.community.model

import com.lorronex.coremodel.utils.RxDataStoreUtil

import org.json.JSONArray

val historyCircle = arrayListOf<String>()

/**
 * 初始化
 */
fun initCircleHistory() {
    historyCircle.clear()
    val str = RxDataStoreUtil.rxDataStoreUtil.getString("search_community_circle_history","[]")
    val ary = JSONArray(str)
    for (i in 0..(ary.length() - 1)) {
        historyCircle.add(ary.get(i).toString())
    }
}


/**
 * 保存历史数据
 */
fun saveCircleHistory() {
    val ary = JSONArray(historyCircle)
    RxDataStoreUtil.rxDataStoreUtil.put("search_community_circle_history",  ary.toString())
}


/**
 * 删除历史
 */
fun clearCircleHistory() {
    // Only the stored key is deleted; historyCircle keeps its entries until it is reloaded.
    RxDataStoreUtil.rxDataStoreUtil.delete("search_community_circle_history")
}


/**
 * 新增记录，最多保留10条
 * @param content String
 * @param deleteIndex Int
 */
fun addCircleHistory(content: String, deleteIndex: Int = Int.MIN_VALUE) {
    // A valid deleteIndex wins over matching by content; the default Int.MIN_VALUE is never valid,
    // so it falls back to indexOf.
    var index = deleteIndex
    if (!(index in historyCircle.indices)) {
        index = historyCircle.indexOf(content)
    }
    if (index > -1) {
        historyCircle.removeAt(index)
    }
    historyCircle.add(0, content)
    while (historyCircle.size > 10) {
        historyCircle.removeLast()
    }
}
