/*
 * Fetches circle types by calling getCircleType on the community API service.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService

internal suspend fun CommunitPublicViewModel.fetchCircleType() =
    communityApiService().getCircleType()
