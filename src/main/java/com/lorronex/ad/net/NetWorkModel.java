/*
 * Wraps the three ad endpoints as Observables. Each method creates the service from the shared
 * Retrofit client and passes a freshly signed header map, so every call gets its own timestamp and
 * nonce. The two GET calls add the configured site id as a path segment. updateAD posts a list of
 * behavior records.
 */
package com.lorronex.ad.net;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.RetrofitClient;
import com.lorronex.coremodel.db.dao.ADBehavior;

import io.reactivex.Observable;

import java.util.List;

public class NetWorkModel extends BaseModel {

    /**
     * 获取广告空间列表
     */
    public Observable getADSpace(){
        return   RetrofitClient.getInstance()
                .create(NetworkServiceI.class)
                .getADSpace(HttpHelper.getADHeaders(), HttpHelper.AD_SITE_ID);
    }

    /**
     * 获取广告素材
     */
    public Observable getADList(){
        return   RetrofitClient.getInstance()
                .create(NetworkServiceI.class)
                .getADList(HttpHelper.getADHeaders(), HttpHelper.AD_SITE_ID);
    }


    /**
     * The body is the same ADBehavior type that ADHelper saves and reads back from the database.
     */
    public Observable updateAD(List<ADBehavior> list){
        return RetrofitClient.getInstance()
                .create(NetworkServiceI.class)
                .updateAD(HttpHelper.getADHeaders(), list);

    }


}
