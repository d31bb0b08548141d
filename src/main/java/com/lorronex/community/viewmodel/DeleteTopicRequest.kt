package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * Returns the service result unchanged, so callers must check the code and message themselves.
 */
private suspend fun deleteTopicRequest(circleId: String, uuid: String): AppResult<Any> {
    return communityApiService().deleteTopic(circleId, uuid)
}
