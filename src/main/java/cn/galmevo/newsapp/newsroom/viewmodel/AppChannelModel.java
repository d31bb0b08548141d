/*
 * Each getAppChannel call starts one network request, with delivery moved to the main thread and
 * errors routed through RxUtils. The subscriber keeps nothing in fields, and its only effect is a
 * write to RxDataStoreUtil. The caller gets no return value.
 */
package cn.galmevo.newsapp.newsroom.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AppChannelEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fetches the app channel's configuration (urls, tab bar, theme) and stores it under
 * "app_channel_config", where ActivityTab reads it.
 */
public class AppChannelModel extends BaseViewModel {
    /**
     * One NetWorkModel is created with each view model and used for all of its requests.
     */
    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public AppChannelModel(Application application) {
        super(application);
    }

    public void getAppChannel() {
        mNetWorkModel.getAppChannel()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<AppChannelEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<AppChannelEntity> response) {
                        // Only code 0 with non-null data is stored. Code 0 with null data, or any
                        // nonzero code, leaves the previously stored value in place.
                        if (response.getCode() == 0 && response.getData() != null) {
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_channel_config", response.getData());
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
