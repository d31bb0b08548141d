/*
 * Sends a follow request for the circle identified by uuid and returns the server's AppResult.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun postCircleFollowCall(uuid:String): AppResult<Any> = communityApiService().postFollowCircle(uuid)
