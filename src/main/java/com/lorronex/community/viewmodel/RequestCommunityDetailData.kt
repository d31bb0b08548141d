/*
 * Suspends while fetching one community's detail by uuid from the community API service, also
 * passing the current user's id.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityDetailModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

suspend fun requestCommunityDetailData(
    uuid: String
): AppResult<CommunityDetailModel> {
    // When userInfo is null, the literal "undefined" is sent as the id.
    return communityApiService().getCommunityDetailData(
        userInfo?.id ?: "undefined",
        uuid
    )
}
