/*
 * Unwraps the circle model held in the Ref.ObjectRef and passes it to the community API's
 * createCircle call, returning that AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.model.PublicCircleModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult
import kotlin.jvm.internal.Ref

/**
 * 创建圈子
 */
internal suspend fun createCircleRequest(publicCircleModel: Ref.ObjectRef<PublicCircleModel>): AppResult<PublicCircleItemModel> {
    return communityApiService().createCircle(publicCircleModel.element)
}
