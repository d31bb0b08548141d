/*
 * Sends the sign-up model through the community API service and returns its nested result as is.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.SignUpModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun signUpCall(model: SignUpModel): AppResult<AppResult<Any>> {
    return communityApiService().signUp(model)
}
