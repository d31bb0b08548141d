/*
 * Runs the account screens' remote and local work: password, captcha, phone-code and third-party
 * login, registration, verification codes, profile and avatar edits, password change, account
 * deletion, version checks, invite codes, feedback, trade lists, and the read history kept in the
 * local greenDAO news table. Each remote method builds one Observable from NetWorkModel, applies
 * the same two RxUtils transformers, and passes the subscription's Disposable to this view model
 * through doOnSubscribe(this). Results reach the UI through the SingleLiveEvent fields and the
 * inherited stateLiveData. Login paths write the token and user model under the RxDataStoreUtil
 * keys "token" and "APP_LOGIN_USER_INFO" and into ResourcePreloadUtil. Paths that receive only a
 * token then call getUserInfo, which stores the user and fills the local follow tables through
 * StateDatabaseFactory.
 */
package com.lorronex.news.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.database.NewsDao;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.model.LoginModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AppVersionData;
import com.lorronex.news.network.entity.FollowEntity;
import com.lorronex.news.network.entity.InviteCodeData;
import com.lorronex.news.network.entity.JpAppVersionData;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.ServiceFuncData;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.network.entity.UserClassEntity;
import com.lorronex.news.network.entity.UserCnt;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.utils.SysModelFactory;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingLoginViewModel extends BaseViewModel {
    /**
     * Used as the tag for Logger failure lines, so those logs carry this class's name as returned
     * by Utils.getClassName.
     */
    private final String TAG = Utils.getClassName(this);
    /**
     * Every remote call in this view model goes through this single instance, so each request
     * method here depends only on its own arguments and on what ResourcePreloadUtil holds at call
     * time.
     */
    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    /**
     * Set only by registerUser, and only when the response code is 0, so any value it emits is 0.
     */
    public SingleLiveEvent<Integer> mRegisterEvent = new SingleLiveEvent<>();
    /**
     * Emitted by login(username, password), getUserInfo, postUserInfoAfterThirdpartLogin and
     * getUserClass. Each emits the same model object that was just stored in ResourcePreloadUtil.
     */
    public SingleLiveEvent<UserInfoModel> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ServiceFuncData>> mServiceListEvent = new SingleLiveEvent<>();
    /**
     * Carries two kinds of text. getCodePic puts the NetWorkModel captcha value here, and
     * bandByPhoneCode puts the string form of Constant.Status.SUCCESS here. An observer must tell
     * these two apart by content.
     */
    public SingleLiveEvent<String> mCodeEvent = new SingleLiveEvent<>();
    /**
     * Shared SUCCESS/FAIL signal for the verification-code requests, deleteAccount and
     * saveUserInfo. The value alone does not say which request produced it, so an observer should
     * only watch it while one of those requests is pending.
     */
    public SingleLiveEvent<Constant.Status> mStatus = new SingleLiveEvent<>();
    /**
     * Receives null on every failure path of both version checks, so observers must handle a null
     * value.
     */
    public SingleLiveEvent<AppVersionModel> mAppVersionEvent = new SingleLiveEvent<>();
    /**
     * Set only by modifyPassword on success, always with the same fixed text.
     */
    public SingleLiveEvent<String> bingingCode = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<Void>> inviteCode = new SingleLiveEvent<>();
    public SingleLiveEvent<InviteCodeData> mCode = new SingleLiveEvent<>();
    public SingleLiveEvent<String> inviteName = new SingleLiveEvent<>();
    /**
     * Receives the response data string from sendVerificationCode and sendLoginVerificationCode.
     * It is set only on code 0.
     */
    public SingleLiveEvent<String> numberCode = new SingleLiveEvent<>();
    /**
     * Filled from the local news table by getReadList and searchHistory. Each call replaces the
     * whole list rather than appending to it.
     */
    public SingleLiveEvent<List<NewsModel>> mList = new SingleLiveEvent<>();
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mNewsList = new SingleLiveEvent<>();
    public SingleLiveEvent<String> mFeedbackEvent = new SingleLiveEvent<>();
    /**
     * Total follow count computed by getFollowCnt: the server's circle count plus the local media
     * and user follow rows.
     */
    public SingleLiveEvent<Integer> mCntFollow = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> mCntFans = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> mCntZans = new SingleLiveEvent<>();
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mineCommentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<TradeEntity>> tradeEvent = new SingleLiveEvent<>();

    public SettingLoginViewModel(Application application) {
        super(application);
    }

    /**
     * Synchronous, with no request chain and no state changes. Whatever getVerificationCode
     * returns is emitted at once on mCodeEvent.
     */
    public void getCodePic() {
        mCodeEvent.setValue(mNetWorkModel.getVerificationCode());
    }

    /**
     * Captcha login. The server returns only a token, and a second request, getUserInfo, loads and
     * stores the profile.
     */
    public void login(String userName, String pwd, String code) {
        //删除本地token
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        // The stored token was deleted just above and is written back to the data store only by
        // getUserInfo after the profile request succeeds. If this request or that one fails, the
        // store keeps no token. ResourcePreloadUtil, however, receives the new token as soon as
        // this response reports success.
        mNetWorkModel.getToken(userName, pwd, code)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows loading for the token request. getUserInfo, which is chained from
                        // onNext, posts its own loading and idle states.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(final BaseResponse<TokenEntity> response) {
                        // getLoginModel copies code, message and access token. It returns null
                        // only for a null response, and then nothing happens here.
                        LoginModel loginModel = getLoginModel(response);
                        if (loginModel != null) {
                            // For this endpoint, code 0 means success. login(username, password)
                            // treats 200 as success instead.
                            if (loginModel.getCode() == 0) {
                                //登录请求成功
                                synchronized (getApplication()) {
                                    String token = response.getData().getAccess_token();
                                    ResourcePreloadUtil.getPreload().setToken(token);
                                    //登录后取用户信息
                                    if (!TextUtils.isEmpty(token)) {
                                        getUserInfo(token);
                                    }
                                }
                            } else {
                                //登录请求失败
                                ToastUtils.showShort(loginModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        // Only the state is reset. Unlike getUserInfo, this login path shows no
                        // toast for any throwable type.
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Password login whose response carries both the token and the user profile, so no getUserInfo
     * round trip follows.
     */
    public void login(String username, String password) {
        //删除本地token
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        // The stored token is deleted before the request, so a failed or rejected login leaves no
        // stored token behind. A successful login writes the new one.
        mNetWorkModel.postLogin(username, password)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginData> response) {
                        // A success response without data is ignored completely. An error code
                        // always shows its message.
                        if (response.getData() != null || response.getCode() != 200) {
                            // This endpoint reports success as 200, not the 0 used by most other
                            // calls here. Any other code shows the server message.
                            if (response.getCode() == 200) {
                                //登录请求成功
                                synchronized (getApplication()) {
                                    LoginData loginData = response.getData();
                                    // A 200 response must carry both the token DTO and user_info.
                                    // This line and the next dereference them without checks.
                                    LoginData.TokenDTO dto = loginData.getToken();
                                    String token = dto.getToken();
                                    LoginData.UserInfoDTO userInfoDTO = loginData.getUser_info();
                                    // SysModelFactory builds the UserInfoModel from the DTO alone.
                                    // The token comes from a separate DTO, so it is attached on
                                    // the next line.
                                    UserInfoModel infoModel = SysModelFactory.getFactory().getUserInfo(userInfoDTO);
                                    infoModel.setToken(token);
                                    // Both values are stored under the same keys that getUserInfo
                                    // and postUserInfoAfterThirdpartLogin use. Readers of "token"
                                    // and "APP_LOGIN_USER_INFO" therefore see one shape whichever
                                    // login path ran.
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", token);
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", infoModel);
                                    ResourcePreloadUtil.getPreload().setToken(token);
                                    ResourcePreloadUtil.getPreload().setUserInfoModel(infoModel);
                                    // Emitted last, so an observer reacting to mEvent finds the
                                    // token and user model already in the data store and in
                                    // ResourcePreloadUtil.
                                    mEvent.setValue(infoModel);
                                }
                            } else {
                                //登录请求失败
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    //isLogin查询是登录 还是 第三方绑定登录
    private void getUserInfo(String token, String... isLogin) {
        // Called with only a token, the varargs array is empty. Called by loginBind, its first
        // element is "third_bind". Both cases store the same data. Any other first element stores
        // nothing and emits nothing, yet still triggers the follow fetches below when the code is
        // 0.
        mNetWorkModel.getUser(token)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        //取用户信息成功
                        if (response.getCode() == 0) {
                            // A varargs parameter is never null when called without explicit
                            // arguments; it arrives as a zero-length array, which falls to the
                            // else branch.
                            if (isLogin != null && isLogin.length > 0) {
                                if ("third_bind".equals(isLogin[0])) {
                                    // The third-party branch repeats the plain branch's storing
                                    // steps exactly. The two differ only in the debug log of the
                                    // mobile number.
                                    UserInfoModel userInfoModel = SysModelFactory.getFactory().getUserInfo(response.getData());
                                    userInfoModel.setToken(token);
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", token);
                                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", userInfoModel);
                                    ResourcePreloadUtil.getPreload().setToken(token);
                                    ResourcePreloadUtil.getPreload().setUserInfoModel(userInfoModel);
                                    Log.d("ss", String.valueOf(userInfoModel.getMobile()));
                                    mEvent.setValue(userInfoModel);
                                }
                            } else {
                                UserInfoModel userInfoModel = SysModelFactory.getFactory().getUserInfo(response.getData());
                                userInfoModel.setToken(token);
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", token);
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", userInfoModel);
                                ResourcePreloadUtil.getPreload().setToken(token);
                                ResourcePreloadUtil.getPreload().setUserInfoModel(userInfoModel);
                                mEvent.setValue(userInfoModel);
                            }
                            // Runs for both branches, and also for an unrecognised isLogin value.
                            // The user id comes from ResourcePreloadUtil and is read only after
                            // setUserInfoModel has run in the branches above.
                            getUserFollow(ResourcePreloadUtil.getPreload().getUserId());
                            getMediaFollow(ResourcePreloadUtil.getPreload().getUserId());

                        } else {
                            // A non-zero code posts the error state and the server message. The
                            // follow lists are not fetched, and no user is stored.
                            stateLiveData.postError();
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入 onError" + t.getMessage(), t);
                        // Idle is posted before any toast. Only a ResponseException has a message
                        // shown; other throwables are only logged.
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) t).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    //获取点赞数
    public void getZanCnt() {
        // Counts likes for the user id currently held in ResourcePreloadUtil. mCntZans is set only
        // when the code is 0 and the data is non-null; otherwise nothing is emitted.
        mNetWorkModel.getUserZanCnt(ResourcePreloadUtil.getPreload().getUserId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                mCntZans.setValue(response.getData());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    //粉丝（关注我的）
    public void getFansCnt() {
        // The fan count comes from the UserCnt's getUserFollowCount. Nothing is emitted on a
        // non-zero code or on missing data.
        mNetWorkModel.getUserFansCnt(ResourcePreloadUtil.getPreload().getUserId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UserCnt>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<UserCnt> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                mCntFans.setValue(response.getData().getUserFollowCount());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    //获取关注总数;圈子加媒体
    public void getCircleFollowCnt() {
        // Gets the circle follow count from the server and adds the local counts in getFollowCnt.
        // A non-zero code or an error falls back to a circle count of 0, so mCntFollow still
        // receives the local total. A code of 0 with null data emits nothing.
        mNetWorkModel.getCircleFollowsAll()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                int circleCnt = response.getData();
                                // For example, a server count of 3 is passed on, and getFollowCnt
                                // adds the local media and user rows to it.
                                getFollowCnt(circleCnt);
                            }
                        } else {
                            getFollowCnt(0);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        // After a failed request the total still uses the local tables, with the
                        // circle count taken as 0.
                        getFollowCnt(0);
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    //获取关注总数
    private void getFollowCnt(int circleCnt) {
        // Queries the local FOLLOW rows of the current user for media, then for users, with an
        // empty string as the third argument in both queries. Only the list sizes are used.
        List<?> mediaFollow = StateDatabaseFactory.getITEM().queryByStateModel(
                StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                ResourcePreloadUtil.getPreload().getUserId(),
                "",
                StateDatabaseFactory.StateType.FOLLOW);
        List<?> userFollow = StateDatabaseFactory.getITEM().queryByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().getUserId(),
                "",
                StateDatabaseFactory.StateType.FOLLOW);
        // Worked example: circleCnt 3, with 2 media rows and 4 user rows, gives 3 + 2 + 4 = 9 on
        // mCntFollow. With no rows at all, the total equals circleCnt.
        int totaltCnt = circleCnt + mediaFollow.size() + userFollow.size();
        mCntFollow.setValue(totaltCnt);
    }


    //取关注的媒体
    private void getMediaFollow(String userId) {
        // Mirrors the server's followed media into the local state table, using the userId passed
        // in rather than reading it again.
        mNetWorkModel.getMediaFollowsAll()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        // Whenever the code is 0, the follow refresh event fires, even when the
                        // data was null and no rows were saved.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // Each returned media id becomes one MEDIA_FOLLOW row in FOLLOW
                                // state. The rows that getFollowCnt counts come from this loop and
                                // from getUserFollow.
                                for (String item : response.getData()) {
                                    StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                                            userId, item, StateDatabaseFactory.StateType.FOLLOW);
                                }
                            }
                            //关注 总数
                            EventFactory.getEventFactory().refreshFollow();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    //取关注的人
    private void getUserFollow(String userId) {
        // Mirrors the users this user follows into the local USER_FOLLOW rows. Unlike
        // getMediaFollow, it fires no refresh event afterwards.
        mNetWorkModel.getUserFollowsAll()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<FollowEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<FollowEntity>> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                for (FollowEntity item : response.getData()) {
                                    // The stored key is each entry's followUserId, so
                                    // getFollowCnt's user count grows by one row per returned
                                    // entry.
                                    StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                                            userId,
                                            item.getFollowUserId(),
                                            StateDatabaseFactory.StateType.FOLLOW);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Adapts a token response into a LoginModel for the captcha login. For example, code 0,
     * message "ok" and data with an access token give a model holding all three. With null data
     * the token stays unset. A null response gives null.
     */
    public LoginModel getLoginModel(BaseResponse<TokenEntity> response) {
        LoginModel loginModel = null;
        if (response != null) {
            loginModel = new LoginModel();
            loginModel.setMsg(response.getMessage());
            loginModel.setCode(response.getCode());
            if (response.getData() != null) {
                loginModel.setToken(response.getData().getAccess_token());
            }
        }
        return loginModel;
    }

    /**
     * The phone number is sent both as "mobile" and as "username", so the account name is the
     * phone number.
     */
    public void registerUser(String tel, String code, String pwd) {
        Map<String, String> params = new HashMap<>(5);
        params.put("mobile", tel);
        params.put("vcode", code);
        params.put("password", pwd);
        params.put("username", tel);
        mNetWorkModel.registerUser(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginData> response) {
                        // Success only emits the code on mRegisterEvent. The loading state is
                        // cleared by onComplete, which posts idle.
                        if (response.getCode() == 0) {
                            mRegisterEvent.setValue(response.getCode());
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            // Failure shows the message only when it is non-empty and then posts
                            // the error state. onComplete may still post idle afterwards.
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            // This toast uses the application as its context because no Activity
                            // is passed to this method.
                            ToastUtils.showShort(((ResponseException) t).message, getApplication());
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * The verification-code requests post idle, not loading, on subscribe, and their onComplete is
     * empty. Success or error stays as the final state, and mStatus carries the same outcome.
     */
    public void sendVerificationCode(String phone) {
        Map<String, String> params = new HashMap<>(1);
        params.put("mobile", phone);
        mNetWorkModel.sendVerificationCode(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        // On success the state, mStatus and numberCode are all set. numberCode
                        // receives the response data string unchanged.
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                            numberCode.setValue(response.getData());

                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            // Error codes 1002, 1003 and 1005 post the no-network state; every
                            // other ResponseException posts the error state. The same mapping
                            // recurs in the other handlers that use postNoNet.
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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
                    }
                });
    }


    /**
     * Sends the mobile number, the captcha and verifyMobile "2". Success only toasts the message;
     * mStatus is set only on failure, so an mStatus observer of this call hears only FAIL.
     */
    public void sendBandPhonnneVerificationCode(String phone, String code) {
        Map<String, String> params = new HashMap<>(1);
        params.put("mobile", phone);
        params.put("captcha", code);
        params.put("verifyMobile", "2");
        mNetWorkModel.sendBanPphoneVerificationCode(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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
                    }
                });
    }

    /**
     * Same flow as sendVerificationCode, but with the captcha added and a separate endpoint. The
     * success data goes to numberCode.
     */
    public void sendLoginVerificationCode(String phone, String code) {
        Map<String, String> params = new HashMap<>(1);
        params.put("mobile", phone);
        params.put("captcha", code);
        mNetWorkModel.sendLoginVerificationCode(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                            numberCode.setValue(response.getData());

                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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
                    }
                });
    }

    //修改密码  获得验证码
    public void sendVerificationCodeForModifyPwd(String phone) {
        // The authType "sms" selects the delivery method sent to the server. Success sets mStatus
        // but leaves numberCode unchanged.
        Map<String, String> params = new HashMap<>(2);
        params.put("mobile", phone);
        params.put("authType", "sms");
        mNetWorkModel.sendVerificationCodeForModifyPwd(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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
                    }
                });
    }


    /**
     * The phone code is sent as "password" and the phone as "username", with authType chosen by
     * the caller. The stored token is deleted first, as in the other login methods.
     */
    public void loginByPhoneCode(String phone, String code, String authType, Activity activity) {
        //删除本地token
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        Map<String, String> params = new HashMap<>(2);
        params.put("username", phone);
        params.put("password", code);
        params.put("authType", authType);
        mNetWorkModel.loginByPhoneCode(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<TokenEntity> response) {
                        if (response.getCode() == 0) {
                            // A code-0 response must carry data; the access token is read without
                            // a null check.
                            String token = response.getData().getAccess_token();
                            //登录后取用户信息
                            if (!TextUtils.isEmpty(token)) {
                                // Called without "third_bind", so getUserInfo's plain branch
                                // stores the user and emits mEvent.
                                getUserInfo(token);
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            // The toast uses the caller's Activity as its context.
                            ToastUtils.showShort(((ResponseException) t).message, activity);
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * A successful deletion sets mStatus SUCCESS and fires the follow refresh event. The stored
     * token and the user model are not cleared here.
     */
    public void deleteAccount() {
        mNetWorkModel.deleteAccount()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 0) {
                            mStatus.setValue(Constant.Status.SUCCESS);
                            EventFactory.getEventFactory().refreshFollow();
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入 onError" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) t).message);
                        }
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * The File built from the path goes into the params map under "file". Its encoding for upload
     * is left to NetWorkModel. Success only toasts; the cached user model is not updated with a
     * new avatar.
     */
    public void uploadUserHead(String path) {
        Map<String, Object> params = new HashMap<>(2);
        File file = new File(path);
        params.put("file", file);
        mNetWorkModel.uploadUserHead(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            ToastUtils.showShort(R.string.modify_user_head_tip);
                        } else {
                            // Failure toasts the server message with "======" appended, then posts
                            // the error state.
                            ToastUtils.showShort(response.getMessage() + "======");
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) t).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * Only non-empty profile fields are sent, so an empty field is left out of the request rather
     * than cleared on the server. The cached user model in ResourcePreloadUtil must be non-null,
     * because its token is read unchecked.
     */
    public void saveUserInfo(UserInfoModel userInfoModel) {
        Map<String, String> params = new HashMap<>(7);
        if (!TextUtils.isEmpty(userInfoModel.getAddress())) {
            params.put("address", userInfoModel.getAddress());
        }
        if (!TextUtils.isEmpty(userInfoModel.getNickName())) {
            params.put("nickname", userInfoModel.getNickName());
        }
        if (!TextUtils.isEmpty(userInfoModel.getSax())) {
            params.put("sex", userInfoModel.getSax());
        }
        if (!TextUtils.isEmpty(userInfoModel.getBirthday())) {
            params.put("birthday", userInfoModel.getBirthday());
        }
        if (!TextUtils.isEmpty(userInfoModel.getUserName())) {
            params.put("fullName", userInfoModel.getUserName());
        }
        if (!TextUtils.isEmpty(userInfoModel.getIntroduction())) {
            params.put("comment", userInfoModel.getIntroduction());
        }
        if (!TextUtils.isEmpty(userInfoModel.getEmail())) {
            params.put("email", userInfoModel.getEmail());
        }
        if (!TextUtils.isEmpty(userInfoModel.getSocialPosition())) {
            params.put("socialPosition", userInfoModel.getSocialPosition());
        }
        // The argument's token is overwritten with the cached one, and the same token goes into
        // the request as "token".
        userInfoModel.setToken(ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        params.put("token", ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        mNetWorkModel.saveUserInfo(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 0) {
                            // Copies the argument's fields into the cached model, including fields
                            // left empty and therefore not sent, and also grade and mobile, which
                            // are never sent. For example, an empty email is skipped in the
                            // request but still replaces the cached email.
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setSax(userInfoModel.getSax());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setAddress(userInfoModel.getAddress());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setNickName(userInfoModel.getNickName());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setUserName(userInfoModel.getUserName());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setEmail(userInfoModel.getEmail());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setBirthday(userInfoModel.getBirthday());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setIntroduction(userInfoModel.getIntroduction());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setGrade(userInfoModel.getGrade());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setMobile(userInfoModel.getMobile());
                            // Persists the updated cached model under the same key the login paths
                            // use, then signals SUCCESS.
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", ResourcePreloadUtil.getPreload().getUserInfoModel());
                            mStatus.setValue(Constant.Status.SUCCESS);
                        } else {
                            stateLiveData.postError();
                            ToastUtils.showShort(response.getMessage());
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) t).message);
                        }

                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    public void getServices() {
    }

    /**
     * Requests the version info, sets gray mode in ResourcePreloadUtil, and emits an
     * AppVersionModel. Any failure emits null on mAppVersionEvent; observers must check for null.
     */
    public void checkVersionInfo() {
        mNetWorkModel.checkVersionInfo()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<AppVersionData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<AppVersionData> response) {
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            if (response.getData() != null) {
                                // Gray mode is on only for "1", compared without case. Null, empty
                                // or any other value turns it off.
                                ResourcePreloadUtil.getPreload().setGray(!TextUtils.isEmpty(response.getData().getGrayMode()) && "1".equalsIgnoreCase(response.getData().getGrayMode()));
                                AppVersionModel appVersionModel = new AppVersionModel();
                                try {
                                    // For example, minVersion "12" sets code 12. A non-numeric or
                                    // null value throws, the exception is swallowed, and the model
                                    // keeps its default code.
                                    int code = Integer.parseInt(response.getData().getMinVersion());
                                    appVersionModel.setCode(code);
                                } catch (Exception e) {
                                }
                                appVersionModel.setVersion(response.getData().getVersion());
                                appVersionModel.setDescription(response.getData().getDescription());
                                // The download URL is taken from the response's agreement field.
                                // Force update is true only when versionUpdateAndroid equals "1"
                                // exactly.
                                appVersionModel.setApkUrl(response.getData().getAgreement());
                                appVersionModel.setForce("1".equals(response.getData().getVersionUpdateAndroid()));
                                mAppVersionEvent.setValue(appVersionModel);
                            } else {
                                // A code-0 response with null data is still an error for this
                                // caller: error state plus a null event.
                                stateLiveData.postError();
                                mAppVersionEvent.setValue(null);
                            }
                        } else {
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            mAppVersionEvent.setValue(null);
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                        // Runs after the state mapping for every throwable, so observers get null
                        // on errors too.
                        mAppVersionEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A second version check with another response type. It fills the build number as the code,
     * the path as the APK URL, and the size as the length. Gray mode is not set here.
     */
    public void jpCheckVersionInfo() {
        mNetWorkModel.jpCheckVersionInfo()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<JpAppVersionData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<JpAppVersionData> response) {
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            if (response.getData() != null) {
                                AppVersionModel appVersionModel = new AppVersionModel();
                                appVersionModel.setVersion(response.getData().getVersion());
                                appVersionModel.setApkUrl(response.getData().getPath());
                                appVersionModel.setCode(response.getData().getBuild());
                                appVersionModel.setLength(response.getData().getSize());
                                // Force update only when the force field equals "1"; any other
                                // value, including null, means optional.
                                appVersionModel.setForce("1".equals(response.getData().getForce()));
                                mAppVersionEvent.setValue(appVersionModel);
                            } else {
                                stateLiveData.postError();
                                mAppVersionEvent.setValue(null);
                            }
                        } else {
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            mAppVersionEvent.setValue(null);
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                        mAppVersionEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The caller's code is sent under the "token" key together with the account and the new
     * password.
     */
    public void modifyPassword(String account, String code, String pwd, Activity activity) {
        Map<String, String> params = new HashMap<>(4);
        params.put("account", account);
        params.put("token", code);
        params.put("password", pwd);
        mNetWorkModel.modifyPassword(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 0) {
                            // Success emits fixed text on bingingCode. Failure only toasts the
                            // server message without posting an error state.
                            bingingCode.setValue("修改成功");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        Logger.e(t.getMessage());
                        if (t instanceof ResponseException) {
                            // The Activity is only checked for null. The toast itself does not use
                            // it, and a null Activity suppresses the message.
                            if (activity != null) {
                                ToastUtils.showShort(((ResponseException) t).message);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Skipped entirely when no user id is cached, so a logged-out user causes no request and no
     * state change.
     */
    public void getUserClass() {
        if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
            mNetWorkModel.getUserClass()
                    .compose(RxUtils.observableToMain())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new Observer<BaseResponse<UserClassEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            stateLiveData.postLoading();
                        }

                        @Override
                        public void onNext(BaseResponse<UserClassEntity> response) {
                            // Idle is posted as soon as a response arrives, before the code is
                            // checked.
                            stateLiveData.postIdle();
                            if (response.getCode() == 0) {
                                UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
                                if (userInfoModel != null) {
                                    UserClassEntity userClassEntity = response.getData();
                                    if (userClassEntity != null) {
                                        // The grade is taken from the entity's title and written
                                        // into the cached model. The same object is set back and
                                        // delivered with postValue instead of setValue.
                                        userInfoModel.setGrade(userClassEntity.getTitle());
                                        ResourcePreloadUtil.getPreload().setUserInfoModel(userInfoModel);
                                        mEvent.postValue(userInfoModel);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(response.getMessage());
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            stateLiveData.postIdle();
                        }

                        @Override
                        public void onComplete() {
                            stateLiveData.postIdle();
                        }
                    });
        }
    }

    //第三方绑定登录
    public void loginBind(SHARE_MEDIA platform, String name, Map<String, String> result, Activity activity, String isBin) {
        // The signature value under "sig" is sent as the token argument. The server's returned
        // token, read in onNext, is a separate value.
        String token = "";
        token = result.get("sig");
        String account = "";
        Map<String, String> params = new HashMap<>();
        // Each platform maps its result keys into the request. WEIXIN sends nickname and avatar
        // with an empty email. QQ and SINA send access_token, type, username and head. All three
        // send the same source value. Any other platform sends an empty params map.
        if (platform == SHARE_MEDIA.WEIXIN) {
            account = result.get("openid");
            params.put("uuid", account);
            params.put("nickname", result.get("screen_name"));
            params.put("avatar", result.get("iconurl"));
            params.put("email", "");
            params.put("source", "WECHAT_OPEN");
        } else if (platform == SHARE_MEDIA.QQ) {
            account = result.get("openid");
            params.put("uuid", account);
            params.put("access_token", result.get("access_token"));
            params.put("type", "qq");
            params.put("username", result.get("screen_name"));
            params.put("head", result.get("iconurl"));
            params.put("source", "WECHAT_OPEN");
        } else if (platform == SHARE_MEDIA.SINA) {
            account = result.get("uid");
            params.put("uuid", account);
            params.put("access_token", result.get("accessToken"));
            params.put("type", "weibo");
            params.put("username", result.get("screen_name"));
            params.put("head", result.get("avatar_hd"));
            params.put("source", "WECHAT_OPEN");
        }
        // isBin is passed through to NetWorkModel unchanged.
        mNetWorkModel.loginBind(params, token, isBin)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<TokenEntity> response) {
                        // The loading dialog is dismissed in onNext, onError and onComplete, so it
                        // closes on every terminal path.
                        LoadingDialogUtils.getInstance().dismiss();
                        if (response.getCode() == 0) {
                            String token = response.getData().getAccess_token();
                            //登录后取用户信息
                            if (!TextUtils.isEmpty(token)) {
                                // "third_bind" tells getUserInfo to take its third-party branch
                                // before storing the user and emitting mEvent.
                                getUserInfo(token, "third_bind");
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialogUtils.getInstance().dismiss();
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) t).message, activity);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogUtils.getInstance().dismiss();
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Binds a phone number by sending mobile and vcode. Success is reported on mCodeEvent, which
     * getCodePic also uses.
     */
    public void bandByPhoneCode(String phone, String code, Activity activity) {
        Map<String, String> params = new HashMap<>(2);
        params.put("mobile", phone);
        params.put("vcode", code);
        mNetWorkModel.bandByPhoneCode(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginData> response) {
                        if (response.getCode() == 0) {
                            // Emits the string form of Constant.Status.SUCCESS; observers compare
                            // against that text.
                            mCodeEvent.setValue(Constant.Status.SUCCESS + "");
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        stateLiveData.postIdle();
                        if (t instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) t).message, activity);
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    //物理删除
    public void deleteReadList(List<NewsModel> array) {
        // Loads every stored news row and deletes each one whose storyId equals the id of a
        // selected model. Each model id must be non-null. For example, 50 rows and 3 selections
        // make 150 comparisons.
        List<News> all = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
        for (News news : all) {
            for (NewsModel model : array) {
                if (model.getId().equals(news.getStoryId())) {
                    DBHelper.Companion.getInstance().getDaoSession().delete(news);
                }
            }
        }

        // Reloads through getReadList, which also prunes old rows, so mList reflects both the
        // deletion and the pruning.
        getReadList();
    }

    public void getReadList() {
        // Rows read 90 or more days ago are deleted before loading, so the emitted list never
        // contains them.
        deleteNDaysAgoHistoryWithDayCount(-90);
        List<NewsModel> newsData = new ArrayList<>();

        List<News> news = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
        for (News news1 : news) {
            // Uses the same 205 constructor argument as searchHistory, so both lists build items
            // the same way.
            NewsModel temp = new NewsModel(205);
            temp.setId(news1.getStoryId());
            temp.setSource(news1.getSource());
            temp.setChecked(news1.getIsChecked());
            temp.setTime(news1.getTime());
            temp.setTitle(news1.getTitle());

            // The URL is set only when non-empty; otherwise the NewsModel keeps its own default.
            if (!TextUtils.isEmpty(news1.getUrl())) {
                temp.setUrl(news1.getUrl());
            }

            // The stored type id is mapped back to an article type through Constant.ArticleType.
            temp.setType(Constant.ArticleType.getTypeById(news1.getType()));
            newsData.add(temp);
        }
        mList.setValue(newsData);
    }

    //按标题搜索阅读历史
    public void searchHistory(String key) {
        // Filters by title with SQL LIKE "%key%". An empty key matches every non-null title, and a
        // null key becomes "%null%" through string concatenation. Unlike getReadList, nothing is
        // pruned first.
        List<NewsModel> searchList = new ArrayList<>();
        List<News> list = DBHelper.Companion.getInstance().getDaoSession().getNewsDao()
                .queryBuilder().where(NewsDao.Properties.Title.like("%" + key + "%")).list();

        for (News news1 : list) {
            NewsModel temp = new NewsModel(205);
            temp.setId(news1.getStoryId());
            temp.setSource(news1.getSource());
            temp.setChecked(news1.getIsChecked());
            temp.setTime(news1.getTime());
            temp.setTitle(news1.getTitle());

            if (!TextUtils.isEmpty(news1.getUrl())) {
                temp.setUrl(news1.getUrl());
            }
            temp.setType(Constant.ArticleType.getTypeById(news1.getType()));
            searchList.add(temp);
        }
        mList.setValue(searchList);
    }

    /**
     * Deletes history rows whose ReadTime is at or before now plus newCount days. A negative count
     * looks back; getReadList passes -90.
     */
    public void deleteNDaysAgoHistoryWithDayCount(Integer newCount) {
        Date nowDate = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(nowDate);
        // Calendar is lenient by default, so an out-of-range day rolls into earlier months. For
        // example, day 10 plus -90 gives day -80, which normalises to about three months earlier.
        now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) + newCount);
        // ReadTime is compared as text, which matches time order only because "yyyy-MM-dd
        // HH:mm:ss" sorts lexicographically. Stored values must use this same format. Matching
        // entities already cached by the session stay attached.
        DBHelper.Companion.getInstance().getDaoSession().getNewsDao().queryBuilder().where(NewsDao.Properties.ReadTime
                .le(DateUtil.getStringFormatDateTime(now.getTime(), "yyyy-MM-dd HH:mm:ss")))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //获得邀请码
    public void getInviteCode() {
        // State order: idle on subscribe, loading when the response arrives, success on
        // completion. The invite code is emitted only on code 0.
        mNetWorkModel.getInviteCode()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<InviteCodeData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<InviteCodeData> response) {
                        stateLiveData.postLoading();
                        if (response.getCode() == 0) {
                            mCode.setValue(response.getData());
                        } else {
                            // This handler reads getMsg rather than getMessage for the failure
                            // text; bingInviteCode does the same.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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

    //绑定邀请码
    public void bingInviteCode(String code) {
        // On code 0 the whole response, not just its data, is emitted on inviteCode.
        mNetWorkModel.bingInviteCode(code)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<Void> response) {
                        stateLiveData.postLoading();
                        if (response.getCode() == 0) {
                            inviteCode.setValue(response);

                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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
     * The response code is ignored. Any non-empty data string is emitted as the inviter name.
     */
    public void checkInviteCode() {
        mNetWorkModel.checkInvite()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        stateLiveData.postLoading();
                        if (!TextUtils.isEmpty(response.getData())) {
                            inviteName.setValue(response.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.e("进入onError:" + t.getMessage(), t);
                        if (t instanceof ResponseException) {
                            ResponseException responseError = (ResponseException) t;
                            ToastUtils.showShort(responseError.message);
                            if (1002 == responseError.code ||
                                    1003 == responseError.code
                                    || 1005 == responseError.code) {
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

    // 意见反馈
    public void feedback(String content, String contact) {
        // Sends content and contact as given. Only code 0 emits the server message; failures and
        // errors change no state and show nothing.
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);
        mNetWorkModel.feedback(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if (objectBaseResponse.getCode() == 0) {
                            mFeedbackEvent.setValue(objectBaseResponse.getMessage());
                        }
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
     * On code 0 the trade list is emitted as returned, possibly null. Other codes and errors emit
     * nothing.
     */
    public void getTradeList() {
        mNetWorkModel.getTradeList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<TradeEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<TradeEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 0) {
                            List<TradeEntity> data = listBaseResponse.getData();
                            tradeEvent.setValue(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void logout() {
    }

    /**
     * Treats 200 as success, as login(username, password) does, and stores the token and user the
     * same way. It posts no loading or error states and runs no synchronized block.
     */
    public void postUserInfoAfterThirdpartLogin(String uuid, String access_token, String type, String username, String head) {
        mNetWorkModel.postUserInfoAfterThirdpartLogin(uuid, access_token, type, username, head)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LoginData> loginDataBaseResponse) {
                        if (loginDataBaseResponse.getCode() == 200) {
                            //登录请求成功
                            LoginData loginData = loginDataBaseResponse.getData();
                            LoginData.TokenDTO dto = loginData.getToken();
                            String token = dto.getToken();
                            LoginData.UserInfoDTO userInfoDTO = loginData.getUser_info();
                            UserInfoModel infoModel = SysModelFactory.getFactory().getUserInfo(userInfoDTO);
                            infoModel.setToken(token);
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", token);
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", infoModel);
                            ResourcePreloadUtil.getPreload().setToken(token);
                            ResourcePreloadUtil.getPreload().setUserInfoModel(infoModel);
                            mEvent.setValue(infoModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
