/*
 * Supplies the tab titles for the audio detail screen. getNewsAudioData builds three columns
 * titled intro, comments and recommended, in that fixed order, and emits them on mEvent straight
 * away without any network request.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;

import java.util.ArrayList;
import java.util.List;

public class AudioDetailViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    public SingleLiveEvent<List<NewsColumnModel>> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsModel>> mRecommendEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel;

    public AudioDetailViewModel(@NonNull Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    public void getNewsAudioData(){
        // Only the titles are set; every other field of each column keeps its default value.
        List<NewsColumnModel> news = new ArrayList<>();
        NewsColumnModel data1 = new NewsColumnModel();
        data1.setTitle("简介");
        news.add(data1);
        NewsColumnModel data2 = new NewsColumnModel();
        data2.setTitle("评论");
        news.add(data2);
        NewsColumnModel data3 = new NewsColumnModel();
        data3.setTitle("推荐");
        news.add(data3);
        mEvent.setValue(news);
    }
}
