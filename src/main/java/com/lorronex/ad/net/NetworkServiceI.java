/*
 * Declares the ad API as Retrofit endpoints under the "adpms" route. That route is the same value
 * HttpHelper puts into the signed request URL. Each endpoint sends a fixed "showToken:false"
 * header alongside the signed header map. The two GETs return space and item data. The POST
 * reports behavior records and gets an Integer back.
 */
package com.lorronex.ad.net;

import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.coremodel.db.dao.ADBehavior;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NetworkServiceI {

    @GET("adpms/api/v1/web-ad-space/{siteId}")
    @Headers("showToken:false")
    Observable<BaseResponse<ADEntity>> getADSpace(@HeaderMap Map<String, String> map, @Path("siteId") String siteId);

    /**
     * This response shape, a BaseResponse holding a list of ADSpaceList, is the one ADHelper
     * parses from its cached JSON.
     */
    @GET("adpms/api/v1/open-publish-ad-items/{siteId}")
    @Headers("showToken:false")
    Observable<BaseResponse<List<ADSpaceList>>> getADList(@HeaderMap Map<String, String> map, @Path("siteId") String siteId);

    @Headers("showToken:false")
    @POST("adpms/api/v1/publish-result-records/report")
    Observable<BaseResponse<Integer>> updateAD(@HeaderMap Map<String, String> map, @Body List<ADBehavior> list);

}
