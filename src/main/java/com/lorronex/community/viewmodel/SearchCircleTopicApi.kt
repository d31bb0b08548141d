/*
 * Requests one page of topic search results within one circle, using the view model's pageNumber
 * and pageSize; a null or blank key is sent as "undefined".
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.kt.common.http.base.AppResult

/**
 * 搜索该部落下的话题
 */
internal suspend fun CommunityDetailListViewModel.searchCircleTopicApi(
    circleId: String,
    key: String?
): AppResult<CommunitySearchTopicEntity> {
    return communityApiService().getSearchCircleTopic(
        circleId,
        if (key.isNullOrBlank()) "undefined" else key,
        pageNumber,
        pageSize
    )
}
