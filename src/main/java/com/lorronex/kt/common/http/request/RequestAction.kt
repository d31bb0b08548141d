package com.lorronex.kt.common.http.request

import androidx.lifecycle.LiveData

/**
 * 一次请求的配置（HttpExt 的 DSL）
 *
 * api runs the call; transformer turns its response into the result; mLoadCache supplies a cached
 * result that is delivered before (or instead of) the call; mSaveCache stores each transformed
 * result. The transformer starts as the identity, so the simple requests, whose response and
 * result types are the same, need none; set it when the two types differ.
 */
class RequestAction<ResponseType, ResultType> {

    var api: (suspend () -> ResponseType)? = null

    /**
     * The cast is unchecked because of erasure. An identity transformer on differing types fails
     * only where the result is used as ResultType, not here.
     */
    @Suppress("UNCHECKED_CAST")
    var transformer: ((ResponseType) -> ResultType?)? = { it as ResultType }

    /**
     * When this is null, no cache is read.
     */
    var mLoadCache: (() -> LiveData<ResultType>?)? = null

    /**
     * When this is null, nothing is stored.
     */
    var mSaveCache: ((ResultType) -> Unit)? = null

    /**
     * 请求接口
     */
    fun api(block: suspend () -> ResponseType) {
        api = block
    }

    /**
     * 把接口返回转换为结果
     */
    fun transformer(block: (ResponseType) -> ResultType?) {
        transformer = block
    }

    /**
     * 读取本地缓存
     */
    fun loadCache(block: () -> LiveData<ResultType>?) {
        mLoadCache = block
    }

    /**
     * 保存到本地缓存
     */
    fun saveCache(block: (ResultType) -> Unit) {
        mSaveCache = block
    }
}
