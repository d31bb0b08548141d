/*
 * Requests a circle's activities at the view model's pageNumber and pageSize, and sends
 * "undefined" as the user id when userInfo or its id is null.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun CommunityDetailListViewModel.fetchCircleActivities(circleId: String): AppResult<ActivityPage> {

    val id = communityApiService().getCircleActivities(
        circleId,
        "undefined",
        userInfo?.id ?: "undefined",
        pageNumber,
        pageSize
    )

    return id
}
