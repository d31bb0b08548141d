/*
 * Holds the search history in memory, loaded from a JSON array string stored under one data-store
 * key and written back the same way; edits change only the list until saveHistory runs.
 */
package com.lorronex.community.model

import com.lorronex.coremodel.utils.RxDataStoreUtil
import org.json.JSONArray

//历史记录
private val _list = ArrayList<String>()
fun getHistory(): ArrayList<String> {
    return _list
}

//初始化历史记录
fun initHistory() {
    _list.clear()
    val jsonArray = JSONArray(
        RxDataStoreUtil.rxDataStoreUtil
            .getString("search_community_history", "[]")
    )
    for (i in 0 until jsonArray.length()) {
        _list.add(jsonArray[i].toString())
    }
}

//保存历史记录
fun saveHistory() {
    val jsonArray = JSONArray(_list)
    RxDataStoreUtil.rxDataStoreUtil
        .put("search_community_history", jsonArray.toString())
}

//清空历史记录
fun clearHistory() {
    RxDataStoreUtil.rxDataStoreUtil
        .delete("search_community_history")
}

//添加历史记录
fun addHistory(content: String, deleteIndex: Int = Int.MIN_VALUE) {
    // An in-range deleteIndex wins, else the first equal entry, so re-adding an entry moves it to
    // the front.
    val tag = if (deleteIndex in 0 until _list.size) deleteIndex else _list.indexOf(content)
    if (tag > -1)
        _list.removeAt(tag)
    _list.add(0, content)
    // Caps the list at 10: with 11 entries one tail item goes; zero or negative counts do nothing.
    repeat(_list.size - 10) {
        _list.removeAt(_list.size - 1)
    }
}

//删除历史记录
fun removeHistory(content: String, deleteIndex: Int = Int.MIN_VALUE) {
    // An out-of-range or default index leaves the list unchanged.
    val tag = if (deleteIndex in 0 until _list.size) deleteIndex else -1
    if (tag > -1)
        _list.removeAt(tag)
}
