/*
 * Keeps recent circle member searches in a top-level list, newest first and capped at ten entries,
 * which lives in memory only.
 */
@file:JvmName("SearchCircleMemberModelKt")

package com.lorronex.community.model

import org.json.JSONArray

val historyCircleMember = arrayListOf<String>()

/**
 * 初始化
 */
fun initCircleMemberHistory() {
    historyCircleMember.clear()
    val str = ""
    val ary = if (str.isEmpty()) JSONArray() else JSONArray(str)
    // When the array is empty, 0..-1 is an empty range, so nothing is added.
    for (i in 0..(ary.length() - 1)) {
        historyCircleMember.add(ary.get(i).toString())
    }
}


/**
 * 保存历史数据
 */
fun saveCircleMemberHistory() {
    val ary = JSONArray(historyCircleMember)
}


/**
 * 删除历史
 */
fun clearCircleMemberHistory() {
}


/**
 * 新增记录，最多保留10条
 * @param content String
 * @param deleteIndex Int
 */
fun addCircleMemberHistory(content: String, deleteIndex: Int = Int.MIN_VALUE) {
    // A valid deleteIndex removes that slot even if it holds other text; otherwise the first copy
    // of content is removed. For example, [a, b] plus "b" gives [b, a].
    var index = deleteIndex
    if (!(index in historyCircleMember.indices)) {
        index = historyCircleMember.indexOf(content)
    }
    if (index > -1) {
        historyCircleMember.removeAt(index)
    }
    historyCircleMember.add(0, content)
    // Trims from the end, dropping the oldest entries.
    while (historyCircleMember.size > 10) {
        historyCircleMember.removeLast()
    }
}
