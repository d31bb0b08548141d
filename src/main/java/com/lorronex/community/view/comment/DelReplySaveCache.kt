/*
 * Hands the result straight to the given save-cache callback and discards its return value.
 */
package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult

/** 删除回复时保存缓存 */
internal fun delReplySaveCache(saveCache: (AppResult<*>) -> Any?, result: AppResult<*>) {
    saveCache(result)
}
