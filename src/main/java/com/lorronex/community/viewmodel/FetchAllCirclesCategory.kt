/*
 * Suspends while fetching every circle category from the community API service, returning its
 * AppResult unchanged to the caller.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityParentListModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun fetchAllCirclesCategory(): AppResult<List<CommunityParentListModel>> {
    return communityApiService().getAllCirclesCategory()

}
