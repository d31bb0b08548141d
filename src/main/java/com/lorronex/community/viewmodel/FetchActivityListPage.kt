/*
 * Requests one activity-list page from the community API, passing the page number unchanged with a
 * fixed page size of ten and the environment's activity channel id.
 */
package com.lorronex.community.viewmodel

import com.lorronex.common.utils.OperatingEnvironmentUtil
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.kt.common.http.base.AppResult

/**
 * 获取 活动列表源数据
 *
 */
internal suspend fun fetchActivityListPage(page: Int): AppResult<PageActEntity> {
    val service = communityApiService()
    return service.getActivityList(
        OperatingEnvironmentUtil.getInstance().actChannelId,
        page,
        10
    )
}
