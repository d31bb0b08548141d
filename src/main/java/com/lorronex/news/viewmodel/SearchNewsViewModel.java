/*
 * Backs a news search screen with several jobs. It searches articles by keyword with optional
 * column and story-type filters, loads ad entries converted into news items, reports events to a
 * server path, and keeps a keyword history in the Search table. Network calls share one Rx chain
 * that hands each subscription to this view model and posts loading when it starts. Results go out
 * through separate events: mSearchEvent for search pages, mListNewsModel for ads,
 * mSearchHistoryEvent for history and mArticleTypeList for tabs. A search writes the history on
 * the calling thread right after its request is started.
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
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.database.SearchDao;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Set in this class only by getHostNewsList.
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mHotEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();
    /**
     * Carries the ad entries after getAdPage has converted them into news items.
     */
    public SingleLiveEvent<List<NewsModel>> mListNewsModel = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Constant.ArticleType>> mArticleTypeList = new SingleLiveEvent<>();

    private final String HOT_NEWS_COLUMN_ID = "newsssl";
    private final NetWorkModel mNetWorkModel;

    public SearchNewsViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Publishes a new, empty NewsPageModel at once, without making any request.
     */
    public void getHostNewsList() {
        Logger.d("新闻列表页面返回");
        NewsPageModel<List<NewsModel>> newsPageModel = new NewsPageModel<>();
        mHotEvent.setValue(newsPageModel);
    }


    /**
     * Works like the other article searches but can also narrow to one parent column. For example,
     * keyword x, column c, page 1 and a null type send only keyword, page=1 and
     * ext[parentColumnIds.eq]=c.
     */
    public void getQueryNews(String keyword, String parentColumnId, int page, Constant.ArticleType articleType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        // A null or empty column id adds no column filter.
        if (!TextUtils.isEmpty(parentColumnId)) {
            params.put("ext[parentColumnIds.eq]", parentColumnId);
        }
        // UNKNOWN, the single tab that getTabs offers here, adds no story-type filter, so the
        // default tab searches all types.
        if (articleType != null && articleType!= Constant.ArticleType.UNKNOWN) {
            if (articleType == Constant.ArticleType.SPECIAL) {
                // SPECIAL is sent as LINK stories with content type 2 rather than by a story type
                // of its own.
                params.put("ext[storyType.eq]", Constant.ArticleType.LINK.getStoryType());
                params.put("ext[contentType.eq]", "2");
            } else {
                params.put("ext[storyType.eq]", articleType.getStoryType());
            }
        }
        Logger.d("进入网络请求");
        mNetWorkModel.getQueryNews(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<SearchPage>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(SearchPage response) {
                        Logger.d("进入onNext:");
                        if (response != null) {
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getSearchNewsPageModel(response);
                            // Stamps the page number this call asked for, since the response's own
                            // page is not used here.
                            newsPageModel.setCurrentPage(page);
                            mSearchEvent.setValue(newsPageModel);
                        } else {
                            // A null response publishes null without touching the state.
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // On failure the state returns to idle and mSearchEvent keeps its previous
                        // value.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {

                        } else {

                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }
                });
        // Move the keyword to the newest entry of the search history
        if (!TextUtils.isEmpty(keyword)) {
            // All rows equal to keyword are deleted before one new row is inserted, leaving a
            // single entry per keyword. This runs whether or not the request succeeds.
            List<Search> list = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder().where(SearchDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(list);
            Search search = new Search();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }
    }

    public void cleanSearchHistory() {
        // Empties the Search table only, leaving the tables used by the other search view models
        // as they are.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteAll();
    }

    public void delSearchHistoryBySearch(Search search) {
        // Deletes by the entity's key, so the entity passed in needs its Id set, as rows from
        // getSearchHistory have.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().delete(search);
    }

    public void getSearchHistory() {
        // Newest Id first, so a keyword just re-inserted by a search appears at the top if Ids
        // increase with each insert.
        mSearchHistoryEvent.setValue(DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder().orderDesc(SearchDao.Properties.Id).list());
    }

    /**
     * Requests ads of the given type for the region of the preloaded location. The factory
     * receives true for its flag only when type is "float"; a null type gives false.
     */
    public void getAdPage(String type) {
        Map<String, String> params = new HashMap<>(2);
        params.put("type", type);
        // The location model is dereferenced directly, so the preloaded location must exist before
        // this is called.
        params.put("region_code", ResourcePreloadUtil.getPreload().getLocationModel().getRegionCode());
        mNetWorkModel.getAdPage(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<AdsData>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AdsData>> response) {
                        // Code 0 publishes the converted ads on mListNewsModel; any other code
                        // posts the error state and logs the code instead.
                        if (response.getCode() == 0) {
                            mListNewsModel.setValue(NewsModelFactory.getNewsModelFactory().getNewsModelByADS(response.getData(), "float".equals(type)));
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            // Only a ResponseException shows its message in a toast; every error
                            // is logged and returns the state to idle.
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Sends event to eventPath and adds the user's token only when user info is loaded. All four
     * observer callbacks are empty, so neither a result nor a failure reaches a screen or
     * stateLiveData.
     */
    public void addEvent(String eventPath, String event) {
        Logger.d("进入网络请求");
        Map<String, String> params = new HashMap<>();
        params.put("event", event);
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            params.put("token", ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        }

        mNetWorkModel.addEvent(eventPath, params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getTabs() {
        // A single UNKNOWN entry, which getQueryNews treats as no story-type filter.
        List<Constant.ArticleType> list = new ArrayList<>(1);
        list.add(Constant.ArticleType.UNKNOWN);
        mArticleTypeList.setValue(list);
    }
}
