/*
 * Runs a paged member search for CommunityMemberViewModel, forwarding two string arguments, the
 * current user id and the view model's paging state to the community API.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PageCircleMemberEntity
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * args needs Strings at indices 0 and 1; a shorter array, a null or another type throws before any
 * request.
 */
private suspend fun CommunityMemberViewModel.searchCircleMembers(args: Array<Any?>): AppResult<PageCircleMemberEntity> {
    // pageNumber and pageSize are read when the call runs, so the fetched page follows current
    // paging state.
    return communityApiService().searchCircleMember(
            args[0] as String,
            args[1] as String,
            userInfo?.id ?: "undefined",
            pageNumber,
            pageSize
    )
}
