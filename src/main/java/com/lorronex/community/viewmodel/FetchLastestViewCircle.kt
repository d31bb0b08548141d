/*
 * Fetches the current user's recently viewed circles from the community API.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.LastestViewCircleModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * Without user info, the id "undefined" is sent instead of failing.
 */
suspend fun fetchLastestViewCircle(): AppResult<LastestViewCircleModel> =
    communityApiService().getLastestViewCircle(userInfo?.id ?: "undefined", 0, 10)
