/*
 * Suspends to request one page of activities from the community API service, using the activity
 * channel id read from OperatingEnvironmentUtil at each call.
 */
package com.lorronex.community.viewmodel

import com.lorronex.common.utils.OperatingEnvironmentUtil
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.kt.common.http.base.AppResult

/**
 * 活动列表请求，每页 10 条。
 */
suspend fun fetchActivityList(page: Int): AppResult<PageActEntity> {
    val apiService = communityApiService()
    val channelId = OperatingEnvironmentUtil.getInstance().actChannelId
    return apiService.getActivityList(channelId, page, 10)
}
