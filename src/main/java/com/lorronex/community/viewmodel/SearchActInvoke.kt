/*
 * Passes a search result, which may be null, to the given callback unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.entiy.ActEntity
import com.lorronex.kt.common.http.base.AppResult

private fun searchActInvoke(block: (AppResult<ArrayList<ActEntity>?>?) -> Unit, it: AppResult<ArrayList<ActEntity>?>?) {
    block(it)
}
