/*
 * Sends the update for one circle, keyed by uuid, through communityApiService and returns that
 * AppResult unchanged; it does no error handling, so exceptions reach the caller.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.model.PublicCircleModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun updateCircleApiCall(
    uuid: String,
    publicCircleModel: PublicCircleModel
): AppResult<PublicCircleItemModel> {
    return communityApiService().updateCircle(uuid, publicCircleModel)
}
