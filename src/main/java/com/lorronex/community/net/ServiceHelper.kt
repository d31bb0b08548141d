/*
 * Builds the CommunityApiService on the first call, then returns the cached instance.
 */
package com.lorronex.community.net

import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.kt.common.http.request.NewRetrofitHelper

fun communityApiService(): CommunityApiService {
    if (communityApiService == null) {
        // The base URL is read only at creation, so later preload changes do not reach the cached
        // service.
        communityApiService = NewRetrofitHelper.getService(
            CommunityApiService::class.java,
            ResourcePreloadUtil.getPreload().baseUrl
        )
    }
    return communityApiService!!
}

private var communityApiService: CommunityApiService? = null
