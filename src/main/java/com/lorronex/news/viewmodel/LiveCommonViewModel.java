/*
 * Loads live-room chat messages page by page and publishes each page through mEvent, while room
 * lists go out through mRoomEvent. getChatListById builds the query map and sends it with the room
 * id. It follows the same idle, loading, success or error state sequence as the other view models,
 * but logs nothing.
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
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.RoomData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 直播通用comment vm层
 */
public class LiveCommonViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * One page of chat data, set only on code 0; it carries null if the response data is null.
     */
    public SingleLiveEvent<ChatData> mEvent = new SingleLiveEvent<>();
    /**
     * Room list event; getRoomListById only ever sets it to null.
     */
    public SingleLiveEvent<List<RoomData.LiveBean>> mRoomEvent = new SingleLiveEvent<>();
    private final NetWorkModel mNetWorkModel;

    public LiveCommonViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * 获取直播间消息
     *
     * @param id          直播间id
     * @param page        请求页数
     * @param discussTime 评论时间
     */
    public void getChatListById(String id, int page, String discussTime) {

        // Example: page 2 with discussTime "t" gives page=2, discuss_time=t, type=1, and empty
        // strings for time and order_type; a null discussTime is stored as a null value, which
        // HashMap allows.
        HashMap<String,String> map = new HashMap<>(1);
        map.put("page",String.valueOf(page));
        map.put("discuss_time",discussTime);
        // type is always sent as 1, and time and order_type always as empty strings; only page and
        // discuss_time differ between calls.
        map.put("type","1");
        map.put("time","");
        map.put("order_type","");

        mNetWorkModel.getChatListById(id,map).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ChatData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<ChatData> response) {

                        stateLiveData.postLoading();

                        if (response.getCode() == 0) {
                            mEvent.setValue(response.getData());
                        } else {
                            // A non-zero code only shows the message, if there is one; mEvent is
                            // not set.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same mapping as the other view models: 1002, 1003 and 1005 post no-net,
                        // and everything else posts error, with nothing logged.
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
     * 获取直播列表
     * @param id
     * @param page
     * @param time
     * @param isMedia
     */
    public void getRoomListById(String id, int page, String time,boolean isMedia) {
        // No request is sent: observers get null at once, and id, page, time and isMedia are not
        // read.
        mRoomEvent.setValue(null);
    }
}
