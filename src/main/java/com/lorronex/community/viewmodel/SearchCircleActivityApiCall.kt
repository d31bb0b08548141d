/*
 * Requests one page of a circle's activities matching a search key, taking the page number and
 * size from the view model at call time, and returns the service's AppResult.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

class SearchCircleActivityApiCall(
    private val circleId:String,
    private val key:String?,
    private val model: CommunityDetailListViewModel
) {
    suspend fun execute(): AppResult<ActivityPage> {
        // A null or blank key and a missing user id are each sent as "undefined".
        return communityApiService().getSearchCircleActivity(
            circleId,
            key.let { if (key?.isBlank() == true) "undefined" else key } ?: "undefined",
            userInfo?.id ?: "undefined",
            model.pageNumber,
            model.pageSize
        )
    }
}
