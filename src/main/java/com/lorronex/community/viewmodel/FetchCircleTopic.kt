/*
 * Fetches one page of a circle's topics through the community API, using the view model's current
 * pageNumber and pageSize.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun CommunityDetailListViewModel.fetchCircleTopic(circleId:String):AppResult<CommunitySearchTopicEntity>{

    return communityApiService().getCircleTopic(circleId,"undefined",pageNumber,pageSize)
}
