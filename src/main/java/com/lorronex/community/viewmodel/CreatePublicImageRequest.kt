package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 请求图片
 * @param circleId 圈子 id
 * @param request PublicPostModel
 * @return AppResult<Any>
 */
internal suspend fun createPublicImageRequest(
        circleId: String,
        request: PublicPostModel
): AppResult<Any> =
        communityApiService().createPublicImage(circleId, request)
