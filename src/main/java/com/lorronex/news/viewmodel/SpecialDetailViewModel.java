/*
 * Loads the child items of a special topic for a given news item and hands the converted
 * SpecialModel to observers through mEvent. The request is switched to the main thread and its
 * errors mapped by the RxUtils transformers, and doOnSubscribe(this) hands the subscription to the
 * view model. stateLiveData tracks the request: it shows loading on subscribe, error on a non-zero
 * response code, and idle on completion or on a thrown error.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SpecialDetailViewModel extends BaseViewModel {

    private final String TAG = Utils.getClassName(this);
    /**
     * Set only when a response arrives with code 0, holding the model built by NewsModelFactory
     * from the response data.
     */
    public SingleLiveEvent<SpecialModel> mEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public SpecialDetailViewModel(Application application) {
        super(application);

    }

    /**
     * Only getId() of the argument is sent to the network model; a null argument throws before any
     * request is made.
     */
    public void getSpecialChildrenBySpecialId(NewsModel specialModel) {
        mNetWorkModel.getSpecialChildrenBySpecialId(specialModel.getId()).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SpecialEntity>>() {
                    // Per-request flag, so onComplete doesn't overwrite an error state with idle.
                    private boolean mFailed;

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<SpecialEntity> response) {
                        Logger.d("进入onNext:");

                        // Code 0 means success. With code 1, for example, mFailed becomes true and
                        // the error state is posted, and onComplete then skips postIdle, so the
                        // error stays visible.
                        if (response.getCode() == 0) {
                            mEvent.setValue(NewsModelFactory.getFactory().getSpecialModel(response.getData()));
                        } else {
                            mFailed = true;
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A thrown error returns the screen to idle. Only a ResponseException has
                        // its message shown as a toast; other throwables are only logged.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);

                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        if (!mFailed) {
                            stateLiveData.postIdle();
                        }
                    }
                });
    }


}
