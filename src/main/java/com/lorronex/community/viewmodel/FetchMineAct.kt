/*
 * Fetches one page of activities for the environment's activity channel, always asking for 10
 * items per page, and returns the raw API result.
 */
package com.lorronex.community.viewmodel

import com.lorronex.common.utils.OperatingEnvironmentUtil
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.kt.common.http.base.AppResult

/**
 * @param page 返回数据中的第几页
 */
suspend fun fetchMineAct(page: Int): AppResult<PageActEntity> {
    return communityApiService().getMineAct(
        OperatingEnvironmentUtil.getInstance().actChannelId,
        page,
        10
    )
}
