/*
 * Fetches the detail of one media record by id and hands it to the screen through mDetailEvent,
 * driving stateLiveData from loading to success or error. A non-zero response code still emits an
 * event: a MediaEntity built from an empty string and the server message, along with the error
 * state. The per-subscription mFailed flag keeps onComplete from replacing that error with
 * success.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MediaViewModel extends BaseViewModel {
    public SingleLiveEvent<MediaEntity> mDetailEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public MediaViewModel(Application application) {
        super(application);

    }

    public void getDetail(String id) {
        mNetWorkModel.getMediaDetail(id)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<MediaEntity>>() {
                    // Set only when a non-zero code arrives. Each getDetail call creates a new
                    // observer, so the flag starts false for every request.
                    private boolean mFailed;

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<MediaEntity> response) {
                        if (response.getCode() == 0) {
                            // Success is posted here before the event is set, and again in
                            // onComplete while mFailed is false.
                            stateLiveData.postSuccess();
                            mDetailEvent.setValue(response.getData());
                        } else {
                            mFailed = true;
                            stateLiveData.postError();
                            // A failure still emits a MediaEntity, carrying the server message, so
                            // observers cannot treat every mDetailEvent value as loaded detail.
                            MediaEntity mediaEntity = new MediaEntity("", response.getMessage());
                            mDetailEvent.setValue(mediaEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Errors raised as exceptions emit no event. Only the state changes, plus
                        // a toast when the throwable is a ResponseException, and onComplete does
                        // not follow.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Skipped after a failed code so the error posted in onNext stays the
                        // final state.
                        if (!mFailed) {
                            stateLiveData.postSuccess();
                        }
                    }
                });
    }

}
