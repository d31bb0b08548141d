package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult

/**
 * Invokes the save callback with the result; only suspendable so it can run inside the IO context.
 */
suspend fun  followUserSaveCache(saveCache: (t:AppResult?) -> Unit, result: AppResult) {
    saveCache(result)
}
