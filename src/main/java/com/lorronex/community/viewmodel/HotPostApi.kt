/*
 * Fetches the first page of ten hot posts, sending the logged-in user's id, or "undefined" when
 * userInfo or its id is null.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

suspend fun hotPostApi(): AppResult<PostPageEntity> =
    communityApiService().hotPost(loginUserId = userInfo?.id ?: "undefined", page = 0, size = 10)
