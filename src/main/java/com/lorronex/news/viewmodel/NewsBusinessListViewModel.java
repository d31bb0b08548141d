/*
 * Declares a list view model of NewsModel items for business news, with an event for
 * NewsBusinessData and its own NetWorkModel. load ignores its arguments and sends no request, so
 * loading through the base class makes no network call.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsBusinessData;

public class NewsBusinessListViewModel extends BaseListViewModel<NewsModel> {
    private final String TAG = Utils.getClassName(this);
    public SingleLiveEvent<NewsBusinessData> mEvent = new SingleLiveEvent<>();
    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public NewsBusinessListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void load(String... args) {
    }
}
