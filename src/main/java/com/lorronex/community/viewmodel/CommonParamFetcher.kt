/*
 * Suspends to fetch the common parameter list straight from the community API service, with no
 * handling of its own.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommonParamModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun fetchCommonParam(): AppResult<List<CommonParamModel>> {
    return communityApiService().getCommonParam()
}
