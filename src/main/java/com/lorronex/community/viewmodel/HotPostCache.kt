/*
 * Passes a result straight to the given save callback without switching dispatcher.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal suspend fun <T> saveHotPostCache(save: (AppResult<T>) -> Unit,result: AppResult<T>){
    save.invoke(result)
}
