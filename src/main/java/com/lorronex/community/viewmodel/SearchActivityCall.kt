/*
 * Runs one activity search for a keyword and page, ten items per page, sending the logged-in
 * user's id, or "undefined" when no user is set.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

class SearchActivityCall(private val keyword: String,private val pageNo :Int) {
    suspend fun call(): AppResult<ActivityPage> {
        return communityApiService().searchActivity(
            keyword =keyword,
            loginUserId = userInfo?.id ?: "undefined",
            page = pageNo,
            size = 10
        )
    }
}
