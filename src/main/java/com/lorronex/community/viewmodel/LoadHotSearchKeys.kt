/*
 * Fetches hot search keys from the community API, passing 0 as the first argument and the
 * configured search-term page size as the second.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.Constant
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityHotSearchKeyEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun loadHotSearchKeys(): AppResult<CommunityHotSearchKeyEntity>{
    return communityApiService().getHotSearchKey(0, Constant.getCommonParamInt(
        Constant.CommonParamType.SEARCH_TERM_PAGE_SIZE))
}
