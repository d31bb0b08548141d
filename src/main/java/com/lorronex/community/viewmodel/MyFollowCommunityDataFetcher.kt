/*
 * Fetches one page of communities the current user follows, sending "undefined" as the user id
 * when no user is set.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

suspend fun fetchMyFollowCommunityData(
    page: Int,
    pageSize: Int
): AppResult<CommunityListChildModel> {
    return communityApiService().getMyFollowCommunityData( userInfo?.id?:"undefined",page, pageSize)
}
