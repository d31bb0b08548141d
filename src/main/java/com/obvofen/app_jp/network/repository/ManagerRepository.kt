/*
 * Wraps the manager service's verification-code endpoints so that callers get ApiResponse values,
 * with each call run through BaseRepository's executeHttp.
 */
package com.obvofen.app_jp.network.repository

import cn.galmevo.newsapp.network.service.ManagerApiService
import com.obvofen.app_jp.network.RetrofitClient
import com.network.base.BaseRepository
import com.network.entity.ApiResponse

class ManagerRepository : BaseRepository() {
    /**
     * Resolves the shared client's managerService only when first used, so that service is not
     * built until a code call happens.
     */
    private val mService: ManagerApiService by lazy { RetrofitClient.managerService }

    suspend fun postGetVerificationCode(type: String, mobile: String): ApiResponse<Any> =
        executeHttp { mService.postGetVerificationCode(type, mobile) }

    suspend fun postCheckVerificationCode(
        type: String,
        mobile: String,
        code: String
    ): ApiResponse<Any> =
        executeHttp { mService.postCheckVerificationCode(type, mobile, code) }

}
