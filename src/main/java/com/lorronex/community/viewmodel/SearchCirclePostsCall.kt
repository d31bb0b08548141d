/*
 * Sends a circle post search built from the view model's page number and size, passing "undefined"
 * when the key is null or blank or no user id is available.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 *备注说明：圈子详情列表
 */
suspend fun searchCirclePostsCall(
    circleId:String,
    key:String?,
    model: CommunityDetailListViewModel
): AppResult<PostPageEntity> {
    val service = communityApiService()
    // A key of only spaces counts as blank and becomes "undefined".
    return service.getSearchCirclePosts(
        circleId,
        if (key.isNullOrBlank()) "undefined" else key,
        getUserInfo()?.id ?: "undefined",
        model.pageNumber,
        model.pageSize
    )
}
