/*
 * Retrofit service declarations for the upload, statistics and version-check endpoints called by
 * NetWorkModel. Each method returns an RxJava Observable; most wrap the payload in BaseResponse,
 * while the two user-login statistics calls return Response<Void>, exposing only status and
 * headers. Paths starting with "/" resolve from the server root, whereas those without one are
 * appended to the base URL's path.
 */
package com.lorronex.common.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.network.entity.UpdateBlockEntity;
import com.lorronex.common.network.entity.UpdateEntity;
import com.lorronex.common.network.entity.UpdateTaskEntity;
import com.lorronex.common.viewModel.JpAppVersionData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * @Description: 网络接口
 */
public interface NetworkServiceI {


    /**
     * 更新文件信息接口
     */
    @Multipart
    @POST("moss/api/v1/buckets/{bucketId}/file-objects")
    Observable<BaseResponse<UpdateEntity>> updateFile(@Path("bucketId") String bucketId, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> params1);

    /**
     * 获取uuid
     */
    @POST("moss/api/v1/buckets/{bucketId}/upload-tasks")
    Observable<BaseResponse<UpdateTaskEntity>> uploadBlockTask(@Path("bucketId") String bucketId, @Body Map<String, String> params);

    /**
     * 拆包上传接口
     */
    @Multipart
    @PUT("moss/api/v1/upload-tasks/{taskId}/parts")
    Observable<BaseResponse<UpdateBlockEntity>> uploadBlock(@Path("taskId") String taskId, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * 拆包上传结果接口
     */
    @PUT("/moss/api/v1/buckets/{bucketId}/upload-tasks/{uuid}")
    Observable<BaseResponse<UpdateEntity>> uploadComplete(@Path("bucketId") String bucketId, @Path("uuid") String uuid, @QueryMap Map<String, Object> params);


    /**
     * The no-login variant has an extra rest segment in its path compared with the login variant
     * below; both carry the device id in the query string.
     */
    @POST("/doas-rest/rest/api/v1/statistics/user-login")
    Observable<Response<Void>> startAppNoLogin(@QueryMap Map<String, String> params);

    @POST("/doas-rest/api/v1/statistics/user-login")
    Observable<Response<Void>> startAppLogin(@QueryMap Map<String, String> params);

    /**
     * The map is serialized by the configured converter as the request body; the raw BaseResponse
     * leaves the payload type unspecified.
     */
    @POST("/doas-rest/rest/api/v1/statistics/behavior")
    Observable<BaseResponse> behavior(@Body Map<String, Object> params);


    /**
     * channelId fills one path segment; the devices and releases parts of the path are fixed.
     */
    @GET("nams-res/apps/{channelId}/releases/devices/1/releases.json")
    Observable<BaseResponse<JpAppVersionData>> jpCheckVersionInfo(@Path("channelId") String channelId);

}
