/*
 * Hands the possibly null AppResult straight to the supplied callback, unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 报名请求：将请求结果交给缓存存储回调
 */

suspend fun notifySingUpResult(callback :(result:AppResult<*>?)->Unit,result:AppResult<*>?){
    callback.invoke(result)
}
