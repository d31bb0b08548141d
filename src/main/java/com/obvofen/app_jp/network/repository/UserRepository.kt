/*
 * Exposes account operations (register, log off, password recovery and reset) as suspend calls
 * that pass their arguments unchanged to ApiService and wrap each result with executeHttp.
 */
package com.obvofen.app_jp.network.repository

import com.obvofen.app_jp.model.UserModel
import com.obvofen.app_jp.network.RetrofitClient
import com.obvofen.app_jp.network.service.ApiService
import com.network.base.BaseRepository
import com.network.entity.ApiResponse

class UserRepository : BaseRepository() {
    private val mService: ApiService by lazy {
        RetrofitClient.service
    }

    /**
     * Returns a UserModel, so a successful registration yields both a token and user info.
     */
    suspend fun postRegister(
        mobile: String,
        password: String,
        confirm_password: String
    ): ApiResponse<UserModel> =
        executeHttp { mService.postRegister(mobile, password, confirm_password) }

    suspend fun getLogOff(): ApiResponse<String> = executeHttp { mService.getLogOff() }

    suspend fun postFindPassword(
        mobile: String,
        password: String,
        confirm_password: String
    ): ApiResponse<Any> = executeHttp { mService.postFindPassword(mobile, password, confirm_password) }

    /**
     * Takes no mobile number, unlike postFindPassword.
     */
    suspend fun postResetPassword(password: String, passwordConfirm: String): ApiResponse<String> =
        executeHttp { mService.postResetPassword(password, passwordConfirm) }

}
