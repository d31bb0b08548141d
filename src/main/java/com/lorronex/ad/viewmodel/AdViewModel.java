/*
 * Supplies ad data to the UI and keeps the local ad cache current. getAdItem and getADListByColumn
 * read ad models through ADHelper, record a "show" behavior for each one found, and publish the
 * result on a SingleLiveEvent. getADList first starts updateAD to upload pending behavior records.
 * It then fetches the ad space lists, stamps each item with its space, stores the whole response
 * as JSON under ADHelper.AD_KEY, and queues downloads of GPA-space material that is not yet in the
 * local ADMaterial table. Every request is switched to the main thread, passed through
 * RxUtils.exceptionTransformer and bound to this view model via doOnSubscribe(this).
 */
package com.lorronex.ad.viewmodel;

import android.app.Application;

import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.net.NetWorkModel;
import com.lorronex.ad.net.entity.ADEntity;
import com.lorronex.ad.net.entity.ADItem;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.utils.DownAdManager;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.JsonUtils;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdViewModel extends BaseViewModel {

    /**
     * Carries the single GPA model; null is published when ADHelper finds none.
     */
    public SingleLiveEvent<AdModel> adModelEvent = new SingleLiveEvent<>();
    /**
     * Shared by DPA requests and column requests, so an observer cannot tell which call produced a
     * value; it may also carry null.
     */
    public SingleLiveEvent<List<AdModel>> adListEvent = new SingleLiveEvent<>();

    /**
     * Created once in the constructor and used for all three network calls.
     */
    private NetWorkModel mNetWorkModel;


    public AdViewModel(Application application) {
        super(application);
        Logger.i("ADS","GirlsViewModel------>");
        mNetWorkModel = new NetWorkModel();
    }

    /**
     *  获取广告
     * @param adSpaceType
     */
    public void getAdItem(ADConstant.AdSpaceType adSpaceType) {
        // GPA is matched case-sensitively and DPA case-insensitively; a type code matching neither
        // publishes on neither event.
        if (ADConstant.AdSpaceType.GPA.getTypeCode().equals(adSpaceType.getTypeCode())) {

            AdModel adModel = ADHelper.getADModelBySpace(adSpaceType.getTypeCode());
            // "show" is recorded only for a real model, but null is still published so observers
            // learn there is nothing to display.
            if (adModel != null) {
                ADHelper.recordAD(adModel, "show");
            }
            adModelEvent.setValue(adModel);
        } else if (ADConstant.AdSpaceType.DPA.getTypeCode().equalsIgnoreCase(adSpaceType.getTypeCode())) {
            List<AdModel> models = ADHelper.getADModelListBySpace(adSpaceType.getTypeCode());
            if (models != null) {
                for (AdModel adModel :models) {
                    ADHelper.recordAD(adModel, "show");
                }
            }
            adListEvent.setValue(models);
        }
    }

    /**
     * Same record-then-publish pattern as the DPA branch, keyed by a column string instead of a
     * space type.
     */
    public void getADListByColumn(String column) {
        List<AdModel> models = ADHelper.getADModelList(column);
        if (models != null) {
            for (AdModel adModel :models) {
                ADHelper.recordAD(adModel, "show");
            }
        }
        adListEvent.setValue(models);
    }

    @Deprecated
    public void getAdSpace() {
        // Each emitted response leads to getADList whatever its content; errors only print the
        // stack trace and stop there.
        mNetWorkModel.getADSpace()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ADEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ADEntity> baseResponse) {
                        if (baseResponse != null) {
                            ADEntity entity = baseResponse.getData();
                        }
                        getADList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getADList() {

        // updateAD subscribes its own request, so the behavior upload and the list fetch run
        // independently with no ordering between their results.
        updateAD();
        mNetWorkModel.getADList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ADSpaceList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<ADSpaceList>> response) {

                        // Stamping happens only for an ok response, yet the caching and download
                        // steps below run whatever isOk returns.
                        if (response.isOk()) {
                            // 添加space 属性 , 用于UI 展示
                            if (response.getData() != null) {
                                for (ADSpaceList adSpaceList : response.getData()) {

                                    List<ADItem> items = adSpaceList.getAdItems();
                                    // A space whose item list is null is skipped.
                                    if (items == null) {
                                        continue;
                                    }
                                    for (ADItem item: items) {
                                        item.setWebAdSpace(adSpaceList.getWebAdSpace());
                                    }
                                }
                            }
                        }
                        //更新ADSpace 数据 , 本地缓存
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(ADHelper.AD_KEY, JsonUtils.objectToJson(response));

                        //更新广告素材 , 下载广告资源
                        List<ADMaterial> materials = DBHelper.Companion.getInstance().getDaoSession().getADMaterialDao().loadAll();
                        // For each candidate, the material list is loaded from the database once.
                        // The candidate is built from md5, materialId and url, and contains
                        // compares it through ADMaterial.equals, so the download decision depends
                        // on which fields that method uses.
                        DownAdManager manager = new DownAdManager();
                        if (response != null && response.getData() != null) {
                            for (ADSpaceList space : response.getData()) {
                                if (space.getWebAdSpace().getTypeCode().equals(ADConstant.AdSpaceType.GPA.getTypeCode()) && space.getAdItems() != null) {

                                    for (ADItem adItem : space.getAdItems()) {
                                        // URLs and md5s are parallel lists. With two URLs and two
                                        // md5s, materials are built for indexes 0 and 1; with
                                        // three URLs and two md5s, the item is skipped entirely.
                                        if (adItem.getPublishUrls() != null && adItem.getMd5s() != null && adItem.getPublishUrls().size() == adItem.getMd5s().size()) {
                                            for (int index = 0; index < adItem.getPublishUrls().size(); index++) {

                                                ADMaterial s = new ADMaterial();
                                                s.setMd5(adItem.getMd5s().get(index));
                                                s.setMaterialId(adItem.getMaterialId());
                                                s.setUrl(adItem.getPublishUrls().get(index));
                                                if (!materials.contains(s)) {
                                                    //下载
                                                    manager.downFile(getApplication(), s);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch leaves the cached JSON and the material table as they
                        // were.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     *  上传广告行为 , 并清空本地记录
     */
    public void updateAD() {

        // A null list means there is nothing to send and no request is made; an empty but non-null
        // list is still uploaded, and its size of 0 is logged.
        List list = ADHelper.getADBehavior();
        if (list == null) {
            return;
        }
        Logger.d("广告行为数据 ： " + list.size());
        mNetWorkModel.updateAD(list)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // The list captured before the request is what gets cleared. On error or a
                        // non-ok reply, the records stay and are sent again on the next updateAD
                        // call.
                        if (response.isOk()) {
                            // 接口成功上传服务器 , 清空本地数据库

                            DBHelper.Companion.getInstance().clearADBehavior(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
