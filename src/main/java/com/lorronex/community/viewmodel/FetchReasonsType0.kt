/*
 * Suspending call that asks the community API for the reasons list of type "0" and returns its
 * wrapped result.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityReasonsEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun fetchReasonsType0(): AppResult<List<CommunityReasonsEntity?>?> {
    return communityApiService().getReasons("0")
}
