/*
 * Runs keyword searches against two remote endpoints: a paged media search of ten items per page,
 * and an article search with an optional story-type filter. It also keeps a per-keyword search
 * history in the SearchAct table. Each search subscribes through the same Rx chain, moves
 * stateLiveData between loading, idle and no-data, and publishes the converted page on
 * mSearchEvent. After starting the request, each search updates the history on the calling thread,
 * whatever the request's outcome. History reads go out on mSearchHistoryEvent, newest Id first,
 * and getTabs publishes the tab types on mTab.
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
import com.lorronex.coremodel.db.dao.SearchAct;
import com.lorronex.database.SearchActDao;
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

public class SearchActViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Both search methods publish here, so a screen receives media pages and article pages on the
     * same event; a null value stands for a null response.
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SearchAct>> mSearchHistoryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Constant.ArticleType>> mTab = new SingleLiveEvent<>();
    /**
     * Created once in the constructor and used for every request this view model makes.
     */
    private final NetWorkModel mNetWorkModel;

    public SearchActViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Requests the given page of media results for keyword, ten per page, then records keyword in
     * the search history.
     */
    public void getQueryNumber(String keyword, int page, Constant.ArticleType articleType) {
        Logger.d("进入网络请求");
        // doOnSubscribe(this) hands the subscription's Disposable to this view model before the
        // observer's own onSubscribe runs.
        mNetWorkModel.searchMedia(keyword, page,10)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger.d("进入onSubscribe");
                        // Loading is posted on subscribe and cleared once onNext handles the
                        // response.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> response) {
                        Logger.d("进入onNext:");
                        if (response != null) {
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                            if (newsPageModel.getData() != null) {
                                for (NewsModel model : newsPageModel.getData()) {
                                    // Every item of the page gets its title hidden; a page whose
                                    // data list is null is published unchanged.
                                    model.setShowTitle(false);
                                }
                            }
                            // The event is set before the state is posted.
                            mSearchEvent.setValue(newsPageModel);
                            // A response with null data is treated like an empty result.
                            if (response.getData() == null || response.getData().getTotalElements() == 0) {
                                // For example, a response whose totalElements is 0 still publishes
                                // its page and then posts no-data, while 7 posts idle.
                                stateLiveData.postNoData();
                            } else {
                                stateLiveData.postIdle();
                            }
                        } else {
                            // A null response posts no-data and publishes null rather than an
                            // empty page.
                            stateLiveData.postNoData();
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failure returns the screen to idle rather than to no-data, and nothing
                        // is set on mSearchEvent, so observers keep their previous page.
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
            // Every stored row with exactly this keyword is found and deleted before one fresh row
            // is inserted, so a keyword stored twice ends up as a single row. A null or empty
            // keyword skips the history entirely, but it is still sent in the request.
            List<SearchAct> list = DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().queryBuilder().where(SearchActDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().deleteInTx(list);
            SearchAct search = new SearchAct();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().insert(search);
        }
    }

    /**
     * Builds the article query from the keyword, the page as a decimal string and an optional
     * story-type filter. For example, page 2 with SPECIAL sends page=2 plus the LINK story type
     * and contentType 2, while null or UNKNOWN sends no type filter.
     */
    public void getQueryNews(String keyword, int page, Constant.ArticleType articleType) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        if (articleType != null && articleType!= Constant.ArticleType.UNKNOWN) {
            // SPECIAL is searched as LINK stories limited to content type 2, instead of by a story
            // type of its own.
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
                            // The page number comes from the method argument, not from the
                            // response, so the model carries the page this request asked for.
                            newsPageModel.setCurrentPage(page);
                            mSearchEvent.setValue(newsPageModel);
                        } else {
                            // A null response publishes null but changes no state; the state is
                            // reset by onComplete or onError.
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
                        // This search leaves the loading state in place through onNext, even for
                        // an empty page, and returns to idle here or in onError.
                        stateLiveData.postIdle();
                    }
                });
        // Same delete-then-insert history step as the media search, so either search moves the
        // keyword to the newest entry.
        if (!TextUtils.isEmpty(keyword)) {
            List<SearchAct> list = DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().queryBuilder().where(SearchActDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().deleteInTx(list);
            SearchAct search = new SearchAct();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().insert(search);
        }
    }

    public void cleanSearchHistory() {
        // Removes every row of the SearchAct table only; rows that other view models write through
        // other DAOs are untouched.
        DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().deleteAll();
    }

    public void delSearchHistoryBySearch(SearchAct search) {
        // Deletes by the entity's key, so the entity passed in needs its Id set, as the entries
        // read by getSearchHistory have.
        DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().delete(search);
    }

    public void getSearchHistory() {
        // Ordering by Id descending lists the most recently inserted rows first, so if Ids grow
        // with each insert, a keyword searched again moves to the top.
        mSearchHistoryEvent.setValue(DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().queryBuilder().orderDesc(SearchActDao.Properties.Id).list());
    }

    public void getTabs() {
        // Publishes the tabs in a fixed order: media-number first, then all-article.
        List<Constant.ArticleType> list = new ArrayList<>(1);
        list.add(Constant.ArticleType.MEDIA_NUMBER);
        list.add(Constant.ArticleType.ALL_ARTICLE);
        mTab.setValue(list);
    }

    /**
     * Records keyword without running a search, using the same delete-then-insert step as the
     * searches; null or empty input changes nothing.
     */
    public void addHistory(String keyword) {
        if(!TextUtils.isEmpty(keyword)){
            List<SearchAct> list = DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().queryBuilder().where(SearchActDao.Properties.Keyword.eq(keyword)).build().list();
            DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().deleteInTx(list);
            SearchAct search = new SearchAct();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchActDao().insert(search);
        }

    }
}
