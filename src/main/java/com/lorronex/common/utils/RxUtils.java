package com.lorronex.common.utils;

import com.google.gson.JsonParseException;
import com.lorronex.common.base.BaseNetConst;
import com.lorronex.common.http.ResponseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for the Retrofit Observables.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        // Work runs on the io pool. Values and errors reach the subscriber on the main thread, so
        // the subscriber may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a ResponseException whose code is a BaseNetConst code: CONNECT_TIMEOUT
     * (timeouts), CONNECT_ERROR (refused connection), BAD_NETWORK (unknown host, SSL), PARSE_ERROR
     * (unreadable body), the HTTP status for an HTTP error (CONNECT_NOT_LOGIN for 401) and
     * OTHER_MESSAGE for anything else. A ResponseException passes unchanged.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Only the error is swapped, for another error. Items and completion pass unchanged, so
        // subscribers only ever see a ResponseException.
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                return Observable.error(toResponseException(throwable));
            }
        });
    }

    private static ResponseException toResponseException(Throwable e) {
        // An already mapped error keeps its code and message, so applying the transformer twice
        // does not wrap it again.
        if (e instanceof ResponseException) {
            return (ResponseException) e;
        }
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            // Any other status becomes the code itself, e.g. 500 gives code 500 and "(500)" in the
            // message.
            if (status == BaseNetConst.CONNECT_NOT_LOGIN) {
                return new ResponseException(e, status, "未登录或登录已过期");
            }
            return new ResponseException(e, status, "网络错误(" + status + ")");
        }
        // SocketTimeoutException is an InterruptedIOException, so an interrupted blocking read is
        // also reported as a timeout.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new ResponseException(e, BaseNetConst.CONNECT_TIMEOUT, "网络连接超时");
        }
        if (e instanceof ConnectException) {
            return new ResponseException(e, BaseNetConst.CONNECT_ERROR, "网络连接错误");
        }
        if (e instanceof UnknownHostException || e instanceof SSLException) {
            return new ResponseException(e, BaseNetConst.BAD_NETWORK, "网络连接异常，请检查网络");
        }
        // These cover Gson, org.json and java.text parse failures alike.
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseException(e, BaseNetConst.PARSE_ERROR, "数据解析错误");
        }
        // Everything unmatched, including runtime exceptions from the app's own code, lands here.
        return new ResponseException(e, BaseNetConst.OTHER_MESSAGE, "未知错误");
    }
}
