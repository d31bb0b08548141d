/*
 * Loads one page of a circle's members for CommunityMemberViewModel, passing the API a circle id,
 * the current user's id and the view model's paging values.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PageCircleMemberEntity
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * 获取圈子成员列表
 */
private suspend fun CommunityMemberViewModel.getCircleMemberList(args: Array<Any?>): AppResult<PageCircleMemberEntity> {
    // args[0] must be a String or the cast throws; with no logged-in user, "undefined" is sent as
    // the user id.
    return communityApiService().getCircleMemberList(
            args[0] as String,
            userInfo?.id ?: "undefined",
            pageNumber,
            pageSize
    )
}
