/*
 * Fetches the service tab's sections and flattens them into one list of service types and one list
 * of services tagged with their type name. It then publishes the models built from these lists
 * through mEvent. In a release environment the channel id sent is a fixed literal; otherwise it is
 * the site channel id from the OperatingEnvironmentUtil singleton. Responses reach the observer on
 * the main thread with errors mapped by the RxUtils transformers. stateLiveData goes to loading on
 * subscribe, success when data arrives, error on failure and idle on completion.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.ServiceModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.TabServiceData;
import com.lorronex.news.utils.SysModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TabServiceViewModel extends BaseViewModel {

    /**
     * Receives only non-empty lists; a null or empty factory result leaves it unchanged.
     */
    public SingleLiveEvent<List<ServiceModel>> mEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public TabServiceViewModel(Application application) {
        super(application);
    }

    public void getServiceData() {
        Logger.d("获取tab 页面服务");
        // The release check runs on a new OperatingEnvironmentUtil instance, while the non-release
        // id comes from getInstance().
        mNetWorkModel.getTabService(new OperatingEnvironmentUtil().isReleaseEnvironment() ?
                        "639002dbb76003f9c20ed543" : OperatingEnvironmentUtil.getInstance().getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<AffairsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AffairsEntity>> response) {
                        Logger.d("进入onNext:");
                        stateLiveData.postSuccess();
                        // services.json is read as NetworkServiceI.getService declares it, a list of
                        // sections: each section is a service type, and its services are of that type.
                        List<TabServiceData.ServiceType> types = new ArrayList<>();
                        List<TabServiceData.ServiceData> services = new ArrayList<>();
                        // Each section adds one type and all of its services, so types keep the
                        // order of the sections in the response.
                        for (AffairsEntity section : response.getData()) {
                            // The section name is both the first and second argument, and the
                            // third is the list size before the add, giving each type its
                            // position. The first section gets 0, the second 1, and so on.
                            types.add(new TabServiceData.ServiceType(section.getName(), section.getName(), types.size()));
                            for (TabServiceData.ServiceData service : section.getServices()) {
                                // Changes the response entity in place, giving each service the
                                // name of its section so the factory can match services to types.
                                service.setType(section.getName());
                                services.add(service);
                            }
                        }
                        List<ServiceModel> serviceModels  = SysModelFactory.getFactory().getServiceModel(new TabServiceData(types, services));
                        // Guards against a null or empty result from the factory before
                        // publishing.
                        if(serviceModels!=null && serviceModels.size()>0){
                            mEvent.setValue(serviceModels);
                        }
                        stateLiveData.postSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failure leaves the error state posted. Only a ResponseException
                        // message is shown to the user as a toast.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);

                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // After a successful emission, completion sets the state back to idle.
                        stateLiveData.postIdle();
                    }
                });
    }
}
