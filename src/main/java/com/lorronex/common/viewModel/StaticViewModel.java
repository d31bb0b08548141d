/*
 * Sends three app-level requests through NetWorkModel: a start-up call, behavior statistics for a
 * story, and a version check. Each request goes through RxUtils' observableToMain and
 * exceptionTransformer before it is subscribed. startApp and behavior discard every result,
 * including errors. jpCheckVersionInfo reports its progress through stateLiveData and turns a
 * successful reply into an AppVersionModel published on mAppVersionEvent. Every failure path
 * publishes null on that event instead, so observers must handle a null value.
 */
package com.lorronex.common.viewModel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.network.NetWorkModel;
import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import retrofit2.Response;

public class StaticViewModel extends BaseViewModel {




    /**
     * Fires once per version check, either with the new version data or with null when the check
     * fails in any way.
     */
    public SingleLiveEvent<AppVersionModel> mAppVersionEvent = new SingleLiveEvent<>();

    /**
     * 网络请求对象
     */
    private NetWorkModel mNetWorkModel;

    public StaticViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }
    /**
     * 启动应用请求
     */
    public void startApp(){
        Observable<Response<Void>> uploadNews;
        // TextUtils.isEmpty is true for both null and "", so a missing or empty stored "token"
        // selects the not-logged-in endpoint.
        if (TextUtils.isEmpty(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token"))) {
            uploadNews = mNetWorkModel.startAppNoLogin();
        }  else {
            // 用户已经登录
            uploadNews = mNetWorkModel.startAppLogin();
        }

        // All four callbacks are empty, so neither the response nor an error reaches the caller.
        uploadNews.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<Void> issued) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 行为统计
     */
    public void behavior(String storyId, boolean original, Constant.Behavior behaviorType){
        int type;
        // Maps the behavior to the numeric type the server receives: PARIS gives 1, SHARE 2,
        // COMMENT 3, and any other value 0.
        switch (behaviorType){
            case SHARE:
                type=2;
                break;
            case COMMENT:
                type=3;
                break;
            case PARIS:
                type=1;
                break;
            default:
                type=0;
        }

        // Every value except original is sent as a string. For example, a COMMENT is sent with
        // behaviorType "3", and channelType is always "0".
        Map<String, Object> params = new HashMap<>();
        params.put("storyId", storyId);
        params.put("original", original);
        params.put("channelType","0");
        params.put("behaviorType",String.valueOf(type));
        // As in startApp, the observer ignores both the reply and any error.
        mNetWorkModel.behavior(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks the server for the latest version and turns the reply into an AppVersionModel for
     * mAppVersionEvent.
     */
    public void jpCheckVersionInfo() {
        mNetWorkModel.jpCheckVersionInfo()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<JpAppVersionData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The state is set to idle as the request starts, and the later callbacks
                        // move it to success, error or no-network.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<JpAppVersionData> response) {
                        // Code 0 means the check was answered. For any other code, the server's
                        // message is shown as a toast when it is not empty.
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            // With code 0 but no data, success is posted first and then error, so
                            // observers end on the error state and the event carries null.
                            if(response.getData()!=null){
                                AppVersionModel appModel = new AppVersionModel();
                                appModel.setVersion(response.getData().getVersion());
                                appModel.setApkUrl(response.getData().getPath());
                                appModel.setCode(response.getData().getBuild());
                                appModel.setLength(response.getData().getSize());
                                // The path becomes the download URL, build becomes the version
                                // code and size becomes the length. force is true only for the
                                // exact string "1".
                                appModel.setForce("1".equals(response.getData().getForce()));
                                mAppVersionEvent.setValue(appModel);
                            }else{
                                stateLiveData.postError();
                                mAppVersionEvent.setValue(null);
                            }
                        } else {
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage()))
                                ToastUtils.showShort(response.getMessage());
                            mAppVersionEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:"+e.getMessage(),e);
                        // Only a ResponseException shows its message as a toast. Any other
                        // throwable just sets the error state.
                        if (e instanceof ResponseException) {
                            ResponseException exception = (ResponseException) e;
                            ToastUtils.showShort(exception.message);
                            // Codes 1002, 1003 and 1005 are treated as a no-network state, and
                            // every other code as a plain error.
                            if (1002 == exception.code || 1003 == exception.code || 1005 == exception.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                        // Null is published after every kind of error, so observers of the event
                        // get a value even when the check fails.
                        mAppVersionEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }





}
