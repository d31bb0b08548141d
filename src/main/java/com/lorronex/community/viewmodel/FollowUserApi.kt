/*
 * Sends a follow request for the given user id through communityApiService and returns its
 * AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**************   关注用户   *****************/

suspend fun CommunityBaseListViewModel<*>.followUserApi(userId: String): AppResult<Any?> {
    return communityApiService().followByUserId(userId)
}
