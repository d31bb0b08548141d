/*
 * Requests one page of activity search results, always ten per page, for the keyword and page on
 * the environment's activity channel.
 */
package com.lorronex.community.viewmodel

import com.lorronex.common.utils.OperatingEnvironmentUtil
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun searchActCall(keyword: String, page: Int): AppResult<PageActEntity> {
    return communityApiService().searchAct(OperatingEnvironmentUtil.getInstance().actChannelId,
        keyword,page, 10)
}
