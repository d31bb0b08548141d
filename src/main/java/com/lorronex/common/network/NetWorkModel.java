/*
 * Builds RxJava Observables for whole-file uploads, chunked uploads, start-up statistics,
 * behaviour events and version checks, each by creating a NetworkServiceI proxy from the shared
 * RetrofitClient and delegating to it. Multipart calls take one mixed parameter map and split it:
 * String and null values become form fields, while File or byte[] values become file parts.
 * Chunked uploads use three calls: create a task for a bucket, send each chunk to the task id,
 * then finish by bucket id and uuid.
 */
package com.lorronex.common.network;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Package: com.lorronex.common.network
 * @Description: 文件上传及统计相关请求，直接使用Model来处理
 */
public class NetWorkModel extends BaseModel {

    /**
     * 上传文件
     *
     * @param params 参数
     * @return ObservableSource
     */
    public Observable updateFile(String bucketId, Map<String, Object> params, Map<String, String> params1) {
        // A new proxy is created on each call; the returned Observable is cold, so no request goes
        // out until a caller subscribes.
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The same params map feeds both generators, strings becoming fields and File values
        // becoming parts; params1 is sent as query parameters.
        return api.updateFile(bucketId, generateRequestBody(params), generateRequestFile(params), params1);
    }

    /**
     * 创建拆包上传任务
     */
    public Observable updateBlockTask(String bucketId, Map<String, String> params) {
        // Starts a chunked upload; params are sent as the request body, not as form fields.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).uploadBlockTask(bucketId, params);
    }

    /**
     * 拆包上传
     *
     * @param params 参数
     * @return ObservableSource
     */
    public Observable updateBlock(String taskId, Map<String, Object> params, String fileName) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // byte[] values in params become file parts that all carry fileName, while String values
        // go as form fields.
        return api.uploadBlock(taskId, generateRequestBody(params), generateRequestFileByBlock(params, fileName));
    }

    /**
     * 拆包上传完成
     *
     * @param params 参数
     * @return ObservableSource
     */
    public Observable uploadComplete(String bucketId, String uuid, Map<String, Object> params) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Finishes the chunked upload identified by uuid; params are sent as query parameters
        // rather than a body.
        return api.uploadComplete(bucketId, uuid, params);
    }


    /**
     * 将普通参数转成Multipart body
     * 文件另处理
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, Object> params) {
        // Only null and String values produce entries, each typed multipart/form-data; File and
        // byte[] values are left to the file generators.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value == null) {
                // A null value is sent as an empty field rather than dropped, so the key still
                // reaches the server.
                requestBodyMap.put(key, (RequestBody.Companion.create("", MediaType.Companion.parse("multipart/form-data"))));
            } else {
                // Any other non-null type, such as an Integer, falls through here and is not sent
                // at all.
                if (value instanceof String) {
                    requestBodyMap.put(key, (RequestBody.Companion.create((String) params.get(key), MediaType.Companion.parse("multipart/form-data"))));
                }
            }
        }
        return requestBodyMap;
    }

    /**
     * 将文件转成Multipart body
     */
    private static List<MultipartBody.Part> generateRequestFile(Map<String, Object> params) {
        // Each File value becomes one part whose form name is the map key and whose filename is
        // the file's own name.
        List<MultipartBody.Part> multipartBodyList = new ArrayList<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof File) {
                File file = (File) value;
                // The MIME type comes from the text after the last dot, compared
                // case-insensitively: "photo.PNG" splits to [photo, PNG] and goes as image/png,
                // while "notes" has no dot, stays one element and falls back to
                // multipart/form-data.
                String[] suffix = file.getName().split("\\.");
                RequestBody requestFile = null;
                // split drops trailing empty strings, so a name made only of dots yields a
                // zero-length array; requestFile then stays null and that file is skipped.
                if (suffix.length > 0) {
                    if ("jpeg".equalsIgnoreCase(suffix[suffix.length - 1])) {
                        requestFile = (RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpeg")));
                    } else if ("png".equalsIgnoreCase(suffix[suffix.length - 1])) {
                        requestFile = (RequestBody.Companion.create(file, MediaType.Companion.parse("image/png")));
                    } else if ("jpg".equalsIgnoreCase(suffix[suffix.length - 1])) {
                        requestFile = (RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg")));
                    } else {
                        requestFile = (RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data")));
                    }
                }
                if (requestFile != null) {
                    multipartBodyList.add(MultipartBody.Part.createFormData(key, file.getName(), requestFile));
                }
            }
        }
        return multipartBodyList;
    }

    /**
     * 将文件流转成Multipart body
     */
    private static List<MultipartBody.Part> generateRequestFileByBlock(Map<String, Object> params, String fileName) {
        // Each byte[] value becomes one part named by its key, and every part gets the same
        // fileName.
        List<MultipartBody.Part> multipartBodyList = new ArrayList<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof byte[]) {
                byte[] file = (byte[]) value;
                RequestBody requestFile = null;
                requestFile = (RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data")));
                if (requestFile != null) {
                    multipartBodyList.add(MultipartBody.Part.createFormData(key, fileName, requestFile));
                }
            }
        }
        return multipartBodyList;
    }

    //start-app-no-login
    public Observable startAppNoLogin() {
        // Reports an app start without a logged-in user, sending the device UUID from
        // ResourcePreloadUtil as the deviceId query parameter.
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", ResourcePreloadUtil.getPreload().getUUID());
        return api.startAppNoLogin(params);
    }

    //start-app-login
    public Observable startAppLogin() {
        // Same deviceId payload as startAppNoLogin, sent to the logged-in statistics endpoint
        // instead.
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", ResourcePreloadUtil.getPreload().getUUID());
        return api.startAppLogin(params);
    }

    //behavior
    public Observable behavior(Map<String, Object> params) {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return api.behavior(params);
    }


    //check version
    public Observable jpCheckVersionInfo() {
        NetworkServiceI api = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The fixed app id fills the channelId segment of the release-info path.
        return api.jpCheckVersionInfo("YOUR_APP_ID");
    }

}
