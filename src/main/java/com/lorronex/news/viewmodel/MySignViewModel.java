/*
 * Drives a sign-in screen. getWeekSign publishes the week's sign-in days as SignItem rows on
 * mWeekEvent, getSignData publishes the user's sign data on mEvent, and addSign records a sign-in.
 * A successful addSign awards points through the IntegralViewModel this instance creates and
 * exposes by getIntegralViewModel. Each request posts idle on subscribe and loading when a
 * response arrives, then success or an error state. ResponseException codes 1002, 1003 and 1005
 * map to the no-network state instead of error.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SignEntity;
import com.lorronex.news.network.entity.SignItemEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.lorronex.view.sign.SignItem;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySignViewModel extends BaseViewModel {
    private final String TAG=Utils.getClassName(this);
    /**
     * Created in the constructor with the same Application and returned by getIntegralViewModel,
     * so the screen reaches the same instance that addSign uses to award points.
     */
    private IntegralViewModel integralViewModel;
    private NetWorkModel mNetWorkModel;
    public SingleLiveEvent<SignData> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SignItem>> mWeekEvent = new SingleLiveEvent<>();

    public MySignViewModel(Application application) {
        super(application);
        integralViewModel = new IntegralViewModel(application);
        mNetWorkModel = new NetWorkModel();
    }

    public IntegralViewModel getIntegralViewModel() {
        return integralViewModel;
    }

    /**
     * 获取连续一周的签到信息
     */
    public void getWeekSign() {
        mNetWorkModel.getWeekSign()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<SignItemEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The state order is idle here, loading in onNext, then success in
                        // onComplete or an error state in onError.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<List<SignItemEntity>> response) {
                        stateLiveData.postLoading();
                        // Each entity maps field for field, with its date going to the item's day.
                        // Example: three entities yield three SignItems in the same order.
                        List<SignItem> signItemList =new ArrayList<SignItem>();
                        // Response data is iterated without a code check; a response with no
                        // data list is skipped.
                        if (response.getData() == null) {
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                            // Returning here emits no week event, but onComplete still runs
                            // afterwards and posts success.
                            return;
                        }
                        for (SignItemEntity signItemEntity:response.getData()) {
                            SignItem signItem =new SignItem();
                            signItem.setSign(signItemEntity.isSign());
                            signItem.setWeek(signItemEntity.getWeek());
                            signItem.setDay(signItemEntity.getDate());
                            signItem.setPoint(signItemEntity.getPoint());
                            signItemList.add(signItem);
                        }
                        // An empty data list emits an empty list rather than skipping the event.
                        mWeekEvent.setValue(signItemList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            // Codes 1002, 1003 and 1005 switch to the no-network state. Any other
                            // ResponseException code, or any other throwable, posts error; the
                            // toast appears only for ResponseException.
                            if (1002==exception.code||1003==exception.code||1005==exception.code){
                                stateLiveData.postNoNet();
                            }else{
                                stateLiveData.postError();
                            }
                        }else{
                            stateLiveData.postError();
                        }


                    }

                    @Override
                    public void onComplete() {
                        // Runs after every onNext outcome, including the null-data return, so a
                        // completed request always ends in success.
                        stateLiveData.postSuccess();
                    }
                });
    }
    /**
     * 新增用户签到
     */
    public void addSign() {
        mNetWorkModel.addSign()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SignEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<SignEntity> response) {
                        stateLiveData.postLoading();
                        // Only a successful response awards the sign-in points.
                        if (response.getCode() == 0) {
                            // Points are awarded once per code-0 response. Any other code awards
                            // nothing, shows no message, and onComplete still posts success.
                            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_SIGN);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if (1002==exception.code||1003==exception.code||1005==exception.code){
                                stateLiveData.postNoNet();
                            }else{
                                stateLiveData.postError();
                            }
                        }else{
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
     * 获取我的签到数据
     */
    public void getSignData(String token) {
        // The token goes in a one-entry map under the key "token". A null token is still put,
        // since HashMap accepts null values.
        Map<String, String> map = new HashMap<>(1);
        map.put("token", token);
        mNetWorkModel.getSignData(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SignData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<SignData> response) {
                        stateLiveData.postLoading();
                        if (response.getCode() == 0) {
                            // The response data is converted by getSignModel before it is emitted,
                            // and success is posted after the event is set.
                            mEvent.setValue(NewsModelFactory.getNewsModelFactory().getSignModel(response.getData()));
                            stateLiveData.postSuccess();
                        }  else {
                            // A failed code posts the error state, with a toast of the server
                            // message, when present, and a log entry.
                            stateLiveData.postError();
                            // The toast is skipped when the server message is null or empty; the
                            // code is logged either way.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            if (1002==exception.code||1003==exception.code||1005==exception.code){
                                stateLiveData.postNoNet();
                            }else{
                                stateLiveData.postError();
                            }
                        }else{
                            stateLiveData.postError();
                        }
                    }

                    // Empty because this request posts its final state in onNext, unlike
                    // getWeekSign and addSign, which post success here.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
