/*
 * Refreshes a post by id through the community API, passing the stored user's id, or "undefined"
 * when no user is stored.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityPostCntEntity
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun requestRefreshPost(id : String) : AppResult<CommunityPostCntEntity> = communityApiService().refreshPost(id, getUserInfo()?.id ?: "undefined")
