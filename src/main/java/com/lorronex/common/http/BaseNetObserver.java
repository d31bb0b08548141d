package com.lorronex.common.http;

import com.lorronex.common.base.BaseNetConst;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.common.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that reports a request's state to a StateLiveData: loading on subscribe, no network
 * or error on failure (with a toast of the message). Subclasses handle onNext and post the
 * outcome of a delivered response themselves (success, no data...), so completion posts nothing.
 */
public abstract class BaseNetObserver<T> implements Observer<T> {
    private final StateLiveData<?> stateLiveData;

    public BaseNetObserver(StateLiveData<?> stateLiveData) {
        this.stateLiveData = stateLiveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Loading is posted as soon as the request is subscribed, before any answer arrives.
        stateLiveData.postLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResponseException) {
            ResponseException exception = (ResponseException) e;
            // The message is shown for every ResponseException, including network failures.
            ToastUtils.showShort(exception.message);
            switch (exception.code) {
                // These four codes count as having no network; every other code is a plain error.
                case BaseNetConst.CONNECT_TIMEOUT:
                case BaseNetConst.CONNECT_ERROR:
                case BaseNetConst.BAD_NETWORK:
                case BaseNetConst.CONNECT_LOSE:
                    stateLiveData.postNoNet();
                    break;
                default:
                    stateLiveData.postError();
                    break;
            }
        } else {
            // Other throwables get no toast and are reported only as an error.
            stateLiveData.postError();
        }
    }

    @Override
    public void onComplete() {
    }
}
