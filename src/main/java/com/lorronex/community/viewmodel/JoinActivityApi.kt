/*
 * Fetches one page of activities the given user has joined, sending the page number and the view
 * model's page size to the community API service.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.http.base.AppResult

internal class JoinActivityApi(private val loginUserId: String,
                               private val page: Int,
                               private val model: ActivityViewModel) {

    suspend operator fun invoke(): AppResult<ActivityPage>
        = communityApiService().getMyJoinActivity(loginUserId, page, model.pageSize)
}
