package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * Passes the result through unchanged, including null.
 */
private fun searchActInvoke(block: (AppResult<ArrayList<SearchActItem>?>?) -> Unit, it: AppResult<ArrayList<SearchActItem>?>?) {
    block(it)
}
