/*
 * Declares a Retrofit service for SMS verification. One form-encoded POST asks the server to send
 * a code for a mobile number and type, and the other submits the received code for checking. Both
 * are suspend calls returning ApiResponse<Any>.
 */
package cn.galmevo.newsapp.network.service

import com.network.entity.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ManagerApiService {

    companion object{
        const val MANAGER_BASE_URL = "https://api.newsportal.example/management/app/sms/"
    }


    @POST("checkCode")
    @FormUrlEncoded
    suspend fun postCheckVerificationCode(
        @Field("type") type: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): ApiResponse<Any>


    @POST("getCode")
    @FormUrlEncoded
    suspend fun postGetVerificationCode(
        @Field("type") type: String,
        @Field("mobile") mobile: String,
    ): ApiResponse<Any>


}
