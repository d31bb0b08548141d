/*
 * Fetches and updates the user's points and publishes them through three single-fire events.
 * getIntegralList turns the task-point data into a sign-in item list via IntegralModelFactory and
 * emits it together with today's points. getMineIntegral emits the current total, and addIntegral
 * reports a points-earning action and emits the new total taken from the reply. All three follow
 * the request pattern of the other view models here, except that a response moves the state
 * straight to success instead of loading, and addIntegral neither toasts nor logs on failure.
 * FollowVM holds its own instance of this class to award points for following media.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralListEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.utils.IntegralModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Carries a points total; both getMineIntegral and addIntegral write it, so an observer cannot
     * tell which request produced a given value.
     */
    public SingleLiveEvent<Integer> integralEvent = new SingleLiveEvent<>();
    /**
     * Sign-in items built by IntegralModelFactory from the list response's task points.
     */
    public SingleLiveEvent<List<SignData.SignItem>> mListEvent = new SingleLiveEvent<>();
    /**
     * Today's points from the same list response, set right after mListEvent.
     */
    public SingleLiveEvent<Integer> mTodayEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel;

    public IntegralViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    public void getIntegralList() {

        mNetWorkModel.getIntegralList().compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<IntegralListEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralListEntity> response) {
                        // Success is posted as soon as a response arrives, before the code is
                        // checked.
                        stateLiveData.postSuccess();
                        if (response.getCode() == 0) {
                            // Both values come from one response: the sign list is set first, then
                            // today's points.
                            mListEvent.setValue(IntegralModelFactory.getFactory().getSignList(response.getData().getTaskPoint()));
                            mTodayEvent.setValue(response.getData().getTodayPoint());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Codes 1002, 1003 and 1005 post no-net. Other ResponseException codes
                        // post error after the message is shown, and any other throwable posts
                        // error without a toast.
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if ((1002 == exception.code)
                                    || (1003 == exception.code)
                                    || (1005 == exception.code)) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }

    public void getMineIntegral() {

        mNetWorkModel.getMineIntegral().compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<IntegralEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralEntity> response) {
                        stateLiveData.postSuccess();
                        if (response.getCode() == 0) {
                            // Emits the point field of the returned entity as the new total.
                            integralEvent.setValue(response.getData().getPoint());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if ((1002 == exception.code)
                                    || (1003 == exception.code)
                                    || (1005 == exception.code)) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }

    /**
     * Reports an action that earns points; the varargs lets callers leave out the item id, and
     * only its first element is ever sent.
     */
    public void addIntegral(Constant.IntegralType type, String... id) {
        // With no stored user id, nothing is sent and no state is posted.
        if (TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
            return;
        }
        if (type == null) {
            return;
        }
        // Example: addIntegral(INTEGRAL_SUBSCRIBE, "m1") builds {type: that type's getId() as
        // text, itemId: "m1"}. addIntegral(type) arrives with an empty array and sends only type,
        // and any ids after the first are dropped.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type.getId()));
        if (id != null && id.length > 0) {
            map.put("itemId", id[0]);
        }

        mNetWorkModel.addIntegral(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<IntegralUpdate>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralUpdate> response) {
                        stateLiveData.postSuccess();
                        // Needs both code 0 and non-null data; otherwise the reply is dropped with
                        // no toast or log, while the state still shows success.
                        if (response.getCode() == 0 && response.getData() != null) {
                            int integral = response.getData().getPoint();
                            integralEvent.setValue(integral);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only set the error state here, without the toast and no-net
                        // mapping that the fetch methods use.
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }
}
