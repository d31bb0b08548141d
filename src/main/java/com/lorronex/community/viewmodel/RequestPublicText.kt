/*
 * Passes the circle id, post uuid and text model to the community API's updatePublicText call and
 * returns its AppResult as it is.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 更新帖子文本
 */
suspend fun requestPublicText(circleId:String, uuid: String, publicPostModel: PublicPostModel):AppResult<Any>{
    return communityApiService().updatePublicText(circleId,uuid,publicPostModel)
}
