/*
 * Requests one page of activity list data from the community API, with a fixed 10 as the last
 * argument and "undefined" sent for a null circle id.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun fetchActivityListPage(
    circleId: String?,
    loginUserId: String?,
    page: Int
): AppResult<ActivityPage> {
    return communityApiService().getALLActivityListData(
        circleId ?: "undefined",
        if (loginUserId.isNullOrEmpty() || loginUserId == "null") {
            "undefined"
        } else {
            loginUserId
        },
        page,
        10
    )
}
