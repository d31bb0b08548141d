/*
 * Forwards the circle id, type and user id unchanged to the community API service's postSetManager
 * call.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService

internal suspend fun postSetManagerCall(circleId: String, type: String, userId: String) = communityApiService().postSetManager(circleId, type, userId)
