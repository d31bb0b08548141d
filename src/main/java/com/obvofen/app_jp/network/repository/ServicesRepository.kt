/*
 * Fetches the list of services through the shared ApiService, and executeHttp wraps the result in
 * an ApiResponse.
 */
package com.obvofen.app_jp.network.repository

import com.obvofen.app_jp.model.ServicesModel
import com.obvofen.app_jp.network.RetrofitClient
import com.obvofen.app_jp.network.service.ApiService
import com.network.base.BaseRepository
import com.network.entity.ApiResponse
import java.util.ArrayList

class ServicesRepository : BaseRepository() {
    /**
     * Reuses RetrofitClient's single ApiService instead of building another.
     */
    private val mService: ApiService by lazy { RetrofitClient.service }

    suspend fun getServices() : ApiResponse<ArrayList<ServicesModel>> =
        executeHttp {
            mService.getServices()
        }
}
