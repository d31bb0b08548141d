/*
 * Sends a registered-login request to the community API for the given user id and registration
 * model.
 */
package com.lorronex.community.viewmodel

import com.lorronex.common.base.UserInfoModel
import com.lorronex.community.model.UserInfoRegisterModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult
import kotlin.jvm.internal.Ref

suspend fun registeredLoginUserRequest(userInfo: UserInfoModel?,userModel: Ref.ObjectRef<UserInfoRegisterModel?>): AppResult<Any>?{
    // Both the user info and the reference's element must be non-null; otherwise !! throws before
    // any request is made.
    return communityApiService().registeredLoginUser(userInfo!!.id,userModel.element!!)
}
