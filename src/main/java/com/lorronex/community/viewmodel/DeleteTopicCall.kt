/*
 * Suspending helper that asks the community API service to delete a topic, returning its AppResult
 * unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun deleteTopicCall(circleId: String , uuid: String) : AppResult<Any?> {
    return communityApiService().deleteTopic(circleId , uuid)
}
