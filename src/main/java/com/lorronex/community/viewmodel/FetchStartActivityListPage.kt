/*
 * Fetches one page of activities for the given login user id from the community API, with the view
 * model's pageSize as page size.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun ActivityViewModel.fetchStartActivityListPage(loginUserId:String,page:Int): AppResult<ActivityPage> {
    return communityApiService()
        .getMyMineActivity(loginUserId, page, pageSize)
}
