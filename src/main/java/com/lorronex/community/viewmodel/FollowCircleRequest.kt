package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 关注社群
 */
suspend fun followCircleRequest(circleId:String): AppResult<Any> = communityApiService().postFollowCircle(circleId)
