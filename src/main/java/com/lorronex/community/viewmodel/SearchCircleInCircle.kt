/*
 * Searches circles inside the given organizations for the current user. Null organizationIds,
 * keyword or user id are each sent as the literal "undefined".
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunitySearchCircleEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

suspend fun searchCircleInCircle(
        organizationIds: String?,
        keyword: String?,
        pageNo: Int,
        pageNum: Int
): AppResult<CommunitySearchCircleEntity> {
    // The arguments are positional, so their order must match searchCircle's parameters:
    // organizationIds, keyword, loginUserId, page, size.
    return communityApiService().searchCircle(organizationIds ?: "undefined", keyword ?: "undefined", userInfo?.id
            ?: "undefined", pageNo, pageNum)
}
