/*
 * Fetches follow entries for the circles given in one string from the community API service.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CircleFollowEntity
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun fetchCircleFollows(
    circleUuids: String,
): AppResult<List<CircleFollowEntity>> {
    return communityApiService().getCircleFollows(circleUuids)
}
