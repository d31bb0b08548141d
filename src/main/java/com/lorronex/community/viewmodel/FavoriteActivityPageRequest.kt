/*
 * Fetches one page of the given user's favorite activities from the community api service, using
 * the view model's pageSize.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.http.base.AppResult

class FavoriteActivityPageRequest(
        private val loginUserId: String, private val page: Int,
        private val model: ActivityViewModel) {

    suspend fun request(): AppResult<ActivityPage> {
        val apiService = communityApiService()

        return apiService.getMyFavoriteActivity(loginUserId, page, model.pageSize)
    }
}
