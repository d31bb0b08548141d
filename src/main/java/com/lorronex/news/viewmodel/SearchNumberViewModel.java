/*
 * Searches media accounts, ten per page, and articles with an optional story-type filter, and
 * keeps a per-keyword history in the SearchNumber table. Both searches run through one Rx chain
 * that hands the subscription to this view model and posts loading on subscribe. Each publishes
 * its converted page on mSearchEvent, or null when the response is null. Each search then rewrites
 * its keyword's history row on the calling thread, whatever the request's outcome.
 * getSearchHistory reads that table back by descending Id, and getTabs supplies the media-number
 * and all-article tabs.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.SearchNumber;
import com.lorronex.database.SearchNumberDao;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchNumberViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Shared by the media and the article search, so one observer receives pages from both.
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();
    /**
     * Rows come from the SearchNumber table, newest Id first.
     */
    public SingleLiveEvent<List<SearchNumber>> mSearchHistoryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Constant.ArticleType>> mTab = new SingleLiveEvent<>();
    private final NetWorkModel mNetWorkModel;

    public SearchNumberViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Fetches one page of media results for keyword, ten per page, then records the keyword in the
     * history.
     */
    public void getQueryNumber(String keyword, int page, Constant.ArticleType articleType) {
        Logger.d("进入网络请求");
        // The Disposable goes to this view model through doOnSubscribe before the observer's
        // onSubscribe posts loading.
        mNetWorkModel.searchMedia(keyword, page,10)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> response) {
                        Logger.d("进入onNext:");
                        if (response != null) {
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                            if (newsPageModel.getData() != null) {
                                for (NewsModel model : newsPageModel.getData()) {
                                    // Each returned item is set to hide its title; a null data
                                    // list is published without changes.
                                    model.setShowTitle(false);
                                }
                            }

                            mSearchEvent.setValue(newsPageModel);
                            // Missing data or a zero total posts no-data after the empty page is
                            // published; otherwise the screen returns to idle.
                            if (response.getData() == null || response.getData().getTotalElements() == 0) {
                                // For example, totalElements 0 posts no-data after its empty page
                                // is published, while 7 posts idle.
                                stateLiveData.postNoData();
                            } else {
                                stateLiveData.postIdle();
                            }
                        } else {
                            // For a null response the no-data state comes first and null is
                            // published after it, the reverse of the page path's order.
                            stateLiveData.postNoData();
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Errors return to idle without publishing, so a screen keeps showing its
                        // last page.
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
            // Deletes every row holding exactly this keyword, then inserts one new row, so
            // repeated searches never pile up duplicates. A null or empty keyword leaves the
            // history alone but is still sent with the request.
            List<SearchNumber> list = DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().queryBuilder().where(SearchNumberDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().deleteInTx(list);
            SearchNumber search = new SearchNumber();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().insert(search);
        }
    }

    /**
     * Sends keyword, the page as a decimal string and an optional type filter. For example, page 3
     * with SPECIAL sends page=3, the LINK story type and contentType 2, while null or UNKNOWN adds
     * no filter.
     */
    public void getQueryNews(String keyword, int page, Constant.ArticleType articleType) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        if (articleType != null && articleType!= Constant.ArticleType.UNKNOWN) {
            if (articleType == Constant.ArticleType.SPECIAL) {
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
                            // The page comes from the argument rather than from the response, so
                            // each model carries the page that was requested.
                            newsPageModel.setCurrentPage(page);
                            mSearchEvent.setValue(newsPageModel);
                        } else {
                            // A null response sets null and leaves the state to onComplete or
                            // onError.
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {

                        } else {

                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // The article search resets the state on success here; the media search
                        // does so when its page arrives.
                        stateLiveData.postIdle();
                    }
                });
        // Same history step as the media search, so a keyword moves to the newest entry whichever
        // search used it.
        if (!TextUtils.isEmpty(keyword)) {
            List<SearchNumber> list = DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().queryBuilder().where(SearchNumberDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().deleteInTx(list);
            SearchNumber search = new SearchNumber();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().insert(search);
        }
    }

    public void cleanSearchHistory() {
        // Clears only the SearchNumber table.
        DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().deleteAll();
    }

    public void delSearchHistoryBySearch(SearchNumber search) {
        // Removes the row with the entity's key, so the entity passed in needs its Id set, as
        // entries from getSearchHistory have.
        DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().delete(search);
    }

    public void getSearchHistory() {
        // Descending Id order lists the latest inserts first, which puts recently searched
        // keywords on top if Ids increase with each insert.
        mSearchHistoryEvent.setValue(DBHelper.Companion.getInstance().getDaoSession().getSearchNumberDao().queryBuilder().orderDesc(SearchNumberDao.Properties.Id).list());
    }

    public void getTabs() {
        // Tab order is fixed: media-number, then all-article.
        List<Constant.ArticleType> list = new ArrayList<>(1);
        list.add(Constant.ArticleType.MEDIA_NUMBER);
        list.add(Constant.ArticleType.ALL_ARTICLE);
        mTab.setValue(list);
    }
}
