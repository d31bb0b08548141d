/*
 * Sends follow and unfollow requests for users and media, and keeps a local follow-state record in
 * step with the server. Each of the four methods runs the same pipeline: on subscribe it posts
 * idle, when the response arrives it posts loading, and on code 0 it saves or deletes a FOLLOW row
 * in StateDatabaseFactory. That row is keyed by module type, the current user id from
 * ResourcePreloadUtil and the target id, and the method then emits the target id on followEvent or
 * cancelFollowEvent. A non-zero code only shows a toast and logs, while stream errors set the
 * no-net or error state. Following a media also requests subscribe points through a private
 * IntegralViewModel.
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
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaFollow;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FollowVM extends BaseViewModel {
    private String TAG = getClass().getSimpleName();

    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    /**
     * Emits the followed id after a successful followUser or followMedia; user ids and media ids
     * share this event, so an observer needs its own context to tell them apart.
     */
    public SingleLiveEvent<String> followEvent = new SingleLiveEvent<>();
    /**
     * Emits the id after a successful cancelFollowUser or removeMedia; as with followEvent, user
     * ids and media ids share this one event.
     */
    public SingleLiveEvent<String> cancelFollowEvent = new SingleLiveEvent<>();
    /**
     * A separate instance with its own integralEvent and stateLiveData; FollowVM does not expose
     * it, so points results posted there never reach observers of this view model.
     */
    private IntegralViewModel integralViewModel;

    public FollowVM(Application application) {
        super(application);
        // Built with the same Application so it can start its own points requests.
        integralViewModel = new IntegralViewModel(application);
    }

    /**
     * 关注用户
     *
     * @param followerUid
     */
    public void followUser(String followerUid) {

        mNetWorkModel.followUser(followerUid).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // stateLiveData is shared by all four methods, so overlapping calls drive
                        // the same state.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> result) {
                        // Loading is posted when the response arrives rather than at subscribe;
                        // onComplete later moves the state to success.
                        stateLiveData.postLoading();
                        if (result.getCode() == 0) {
                            // Records that the current user follows followerUid under USER_FOLLOW;
                            // the row is written only after the server returns code 0.
                            StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                                    ResourcePreloadUtil.getPreload().getUserId(), followerUid, StateDatabaseFactory.StateType.FOLLOW);
                            followEvent.setValue(followerUid);
                        } else {
                            // A null or empty message skips the toast; the code and message are
                            // logged either way.
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                ToastUtils.showShort(result.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + result.getCode() + ":" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Only a ResponseException supplies a message to show. Codes 1002, 1003
                        // and 1005 post the no-net state, and any other code or exception type
                        // posts error.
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
     * 取消关注用户
     *
     * @param followerUid
     */
    public void cancelFollowUser(String followerUid) {

        // Mirrors followUser but deletes the follow row and emits on cancelFollowEvent.
        mNetWorkModel.cancelFollowUser(followerUid).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> result) {
                        stateLiveData.postLoading();
                        if (result.getCode() == 0) {
                            // Deletes using the same four key parts that followUser saves with:
                            // USER_FOLLOW, the current user id, followerUid and FOLLOW.
                            StateDatabaseFactory.getITEM().delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                                    ResourcePreloadUtil.getPreload().getUserId(), followerUid, StateDatabaseFactory.StateType.FOLLOW);
                            // Emits on cancelFollowEvent, the same event that removeMedia uses.
                            cancelFollowEvent.setValue(followerUid);
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                ToastUtils.showShort(result.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + result.getCode() + ":" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Same error mapping as followUser: 1002, 1003 and 1005 post no-net,
                        // everything else posts error.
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
     * 取消关注媒体
     *
     * @param mediaId
     */
    public void removeMedia(String mediaId) {
        // Unfollows a media; it mirrors followMedia but deletes the MEDIA_FOLLOW row and requests
        // no points.
        mNetWorkModel.cancelFollowMedia(mediaId).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<MediaFollow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<MediaFollow> result) {
                        stateLiveData.postLoading();
                        if (result.getCode() == 0) {
                            // Removes the MEDIA_FOLLOW row for the current user and mediaId.
                            StateDatabaseFactory.getITEM().delByStateModel(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                                    ResourcePreloadUtil.getPreload().getUserId(), mediaId, StateDatabaseFactory.StateType.FOLLOW);
                            cancelFollowEvent.setValue(mediaId);
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                ToastUtils.showShort(result.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + result.getCode() + ":" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Same error mapping as the other three methods, with the toast shown only
                        // for a ResponseException.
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
     * 关注媒体
     *
     * @param mediaId
     */
    public void followMedia(String mediaId) {
        mNetWorkModel.followMedia(mediaId).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<MediaFollow>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<MediaFollow> result) {
                        stateLiveData.postLoading();
                        if (result.getCode() == 0) {
                            // Points are requested before the follow row is saved. addIntegral
                            // sends nothing when no user id is stored, and its result lands only
                            // in the private integralViewModel.
                            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_SUBSCRIBE,mediaId);
                            // Saves the MEDIA_FOLLOW row for the current user and mediaId, the
                            // same key parts that removeMedia deletes by.
                            StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                                    ResourcePreloadUtil.getPreload().getUserId(), mediaId, StateDatabaseFactory.StateType.FOLLOW);
                            // Emits mediaId on followEvent, the event that followUser also uses
                            // for user ids.
                            followEvent.setValue(mediaId);
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                ToastUtils.showShort(result.getMsg());
                            }
                            Logger.e(TAG, "请求失败response.getCode():" + result.getCode() + ":" + result.getMsg());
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



}
