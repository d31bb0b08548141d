package com.lorronex.common.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.console.NewsConsoleI;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the news, common and ad services: Gson bodies, RxJava 2 Observables, and the
 * base URL of the current environment (ResourcePreloadUtil.getBaseUrl(), ending in "/"). As kt.common's
 * NewRetrofitHelper does, the signed-in user's token goes with each call ("Authorization: Bearer
 * <token>") and a 401 answer opens login through the routed console "/newsModel/news".
 */
public class RetrofitClient {
    private static final RetrofitClient INSTANCE = new RetrofitClient();

    /**
     * Replaced as a whole under this object's lock; null means not built.
     */
    private Retrofit retrofit;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    /**
     * (Re)builds the client on baseUrl, or on the current environment's base URL when baseUrl is
     * null. Without any base URL the client stays unbuilt and create() throws.
     */
    public synchronized void initRetrofitClient(String baseUrl) {
        // A null argument falls back to the current environment; an empty URL leaves the client
        // unbuilt.
        String url = baseUrl != null ? baseUrl : ResourcePreloadUtil.getPreload().getBaseUrl();
        if (TextUtils.isEmpty(url)) {
            retrofit = null;
            return;
        }
        // Retrofit rejects a base URL without a trailing "/", so ".../api" becomes ".../api/".
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, not headers, so the token is not logged;
        // added after the token interceptor, it sees the request as sent.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // A call that names its own Authorization keeps it; "needtoken:0" sends none.
                    Request request = chain.request();
                    // The needtoken marker is always stripped, so it never reaches the server.
                    Request.Builder builder = request.newBuilder().removeHeader("needtoken");
                    // The user is read on each call, so login and logout take effect without
                    // rebuilding the client.
                    UserInfoModel user = ResourcePreloadUtil.getPreload().getUserInfoModel();
                    if (!"0".equals(request.header("needtoken")) && request.header("Authorization") == null
                            && user != null && !TextUtils.isEmpty(user.getToken())) {
                        builder.addHeader("Authorization", "Bearer " + user.getToken());
                    }
                    Response response = chain.proceed(builder.build());
                    // The 401 answer still goes on to the caller.
                    if (response.code() == 401) {
                        // When no console is registered at that path, nothing is opened.
                        NewsConsoleI console = (NewsConsoleI) ARouter.getInstance().build("/newsModel/news").navigation();
                        if (console != null) {
                            console.login();
                        }
                    }
                    return response;
                })
                .addInterceptor(logging)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * An implementation of the service interface on the current client.
     */
    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            // Built lazily on first use, from the current environment.
            initRetrofitClient(null);
        }
        if (retrofit == null) {
            throw new IllegalStateException("No base URL: the environment supplies none");
        }
        // A service keeps the client it was made with; a later rebuild does not change it.
        return retrofit.create(service);
    }
}
