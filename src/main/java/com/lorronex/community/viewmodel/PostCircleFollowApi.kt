/*
 * Sends a follow request for the circle identified by uuid through the community API service.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 发布关注圈子
 */
suspend fun postCircleFollowApi(uuid: String): AppResult<Any> {
    return communityApiService().postFollowCircle(uuid)
}
