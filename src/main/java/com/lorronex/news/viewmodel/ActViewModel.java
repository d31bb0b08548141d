/*
 * Loads the activity list a page at a time and turns each entry into an ActNewsModel for a list
 * screen. load is the base-class hook; the request uses the inherited pageNo and pageSize, passes
 * through the shared RxJava transformers, and reports state through BaseNetObserver on
 * stateLiveData. A successful response is flattened into one list (ongoing first, then not yet
 * started, then ended) and handed to onLoadListSuccess.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsActEntity;
import com.lorronex.news.network.entity.PageActEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActViewModel extends BaseListViewModel<NewsModel> {
    private NetWorkModel mNetWorkModel;

    public ActViewModel(@NonNull Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... args) {
        loadDataByStatus(args);
    }

    private void loadDataByStatus(String... args) {
        mNetWorkModel.getActStatusList(pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<PageActEntity>>(stateLiveData) {

                    @Override
                    public void onNext(BaseResponse<PageActEntity> result) {
                        // Both 0 and 200 count as success. For any other code, the server message
                        // is shown as a toast when it is non-empty, and onLoadListSuccess is not
                        // called.
                        if (result.getCode() == 0 || result.getCode() == 200) {
                            List<NewsModel> newsModels = new ArrayList<>();
                            //进行中
                            for (NewsActEntity news : result.getData().getOnGoing()) {
                                newsModels.add(getModel(news));
                            }
                            //未开始
                            for (NewsActEntity news : result.getData().getOnBefore()) {
                                newsModels.add(getModel(news));
                            }
                            //结束
                            for (NewsActEntity news : result.getData().getOnEnd()) {
                                newsModels.add(getModel(news));
                            }
                            onLoadListSuccess(newsModels);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    private ActNewsModel getModel(NewsActEntity news) {
        ActNewsModel model = new ActNewsModel(208);

        //活动类型
        model.setActType(Constant.NewsActivityType.SIGN);
        // The type starts as SIGN and is replaced by the first enum constant whose title matches
        // news.getType() ignoring case, so a type written in different capitals still matches.
        for (Constant.NewsActivityType type : Constant.NewsActivityType.values()) {
            if (news.getType().equalsIgnoreCase(type.getTitle())) {
                model.setActType(type);
                break;
            }
        }

        Constant.ActivityStatus activityStatus;
        // Status comes from the device clock, not from the server group the entry arrived in. For
        // example, begin 1000, end 2000 and now 1500 give NOW; now equal to 2000 gives AFTER,
        // because both comparisons are strict.
        long current = System.currentTimeMillis();
        int spanCount = 2;
        if (current < news.getBeginDate()) {
            //活动前
            spanCount = 2;
            activityStatus = Constant.ActivityStatus.BEFORE;
        } else if (current < news.getEndDate()) {
            //活动进行中
            spanCount = 2;
            activityStatus = Constant.ActivityStatus.NOW;
        } else {
            //活动结束
            spanCount = 1;
            activityStatus = Constant.ActivityStatus.AFTER;
        }
        model.setBtnName(news.getBtnName());
        model.setActivityStatus(activityStatus);
        model.setBgImg(news.getCoverImageUrl());
        model.setStartDate(news.getBeginDate());
        model.setEndDate(news.getEndDate());
        model.setTitle(news.getTitle());
        model.setPublishUrl(news.getPublishUrl());
        // The end time is formatted in the device's default time zone and locale, with a new
        // formatter for each model.
        model.setFinishTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(news.getEndDate())));
        model.setParticipantCnt(news.getShowViews());
        // Upcoming and ongoing entries get span size 2 and ended ones get 1, so an ended activity
        // takes less grid width than the others.
        model.setSpanSize(spanCount);
        return model;
    }
}
