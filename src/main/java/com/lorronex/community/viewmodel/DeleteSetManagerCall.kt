/*
 * Suspend function object that, on each invoke, gets the community API service and returns the
 * AppResult of its deleteSetManager call for the stored circle and user ids.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal class DeleteSetManagerCall(private val circleId: String, private val userId: String) : suspend () -> AppResult<Any?> {
    override suspend fun invoke(): AppResult<Any?> {
        val communityApiService = communityApiService()
        return communityApiService.deleteSetManager(circleId, userId)
    }

}
