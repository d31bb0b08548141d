/*
 * Loads paged lists of media and media news for a list screen built on BaseListViewModel, plus the
 * top-level media categories. load reads a mode string from args[0] and, for modes that need one,
 * a keyword, category id or media id from args[1], then calls one of six request methods. Each
 * method sends the inherited paging values through NetWorkModel, switches results to the main
 * thread and maps errors with RxUtils. It passes the subscription's Disposable to this view model
 * through doOnSubscribe(this) and turns a code-0 response into NewsModel items for
 * onLoadListSuccess. getMediaCategory cannot be reached from load and publishes through
 * mCategoryEvent instead of the list.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaListViewModel extends BaseListViewModel<NewsModel> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Carries only the category list built by getMediaCategory; every other request feeds the list
     * through onLoadListSuccess.
     */
    public SingleLiveEvent<List<NewsModel>> mCategoryEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public MediaListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void load(String... args) {
        // Null or empty args, an unknown mode, or a mode that needs a second argument but lacks
        // one loads nothing and changes no state. Example: load("search") does nothing, while
        // load("search", "abc") calls searchMedia("abc"). "all" and "follow" ignore any extra
        // arguments.
        if (args != null && args.length > 0) {
            if ("all".equals(args[0])) {
                getAllNews();
            } else if ("follow".equals(args[0])) {
                getMyMedia();
            } else if ("search".equals(args[0]) && args.length > 1) {
                searchMedia(args[1]);
            } else if ("category".equals(args[0]) && args.length > 1) {
                getMediaListByCategory(args[1]);
            } else if ("mediaId".equals(args[0]) && args.length > 1) {
                getNewsByMedia(args[1]);
            }else if ("allMediaNews".equals(args[0]) && args.length > 1) {
                getAllMediaNews(args[1]);
            }
        }
    }
    /**
     * 获取全部媒体新闻
     */
    public void getAllMediaNews(String searchKeyword) {
        // The keyword overload of getAllMediaNews returns a list of NewsStoryEntity and sends both
        // pageNo and pageSize.
        mNetWorkModel.getAllMediaNews(searchKeyword,pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<NewsStoryEntity>>>() {
                    // Posts loading on subscribe. getNewsByMedia does the same, but getAllNews,
                    // getMyMedia, getMediaListByCategory and searchMedia leave the state unchanged
                    // until a result or error arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsStoryEntity>> response) {
                        // Only code 0 counts as success. Any other code posts the list error state
                        // and logs the code, without a toast, since the response message is not
                        // read here.
                        if (response.getCode() == 0) {
                            // Shares the converter with getNewsByMedia because both endpoints
                            // return NewsStoryEntity lists; only the page data inside the
                            // NewsPageModel reaches the list.
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getNewsPageModelByMediaNews(response.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        // Only a ResponseException supplies a message for the toast. Other
                        // throwables just set the error state after logging.
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    // Completion adds nothing, so the final state comes from onNext or onError
                    // alone.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 获取媒体的新闻
     */
    public void getNewsByMedia(String searchKeyword) {
        // Unlike the other page requests, only pageNo is passed here; pageSize does not reach this
        // endpoint from this method.
        mNetWorkModel.getNewsByMedia(searchKeyword,pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<NewsStoryEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsStoryEntity>> response) {
                        if (response.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getNewsPageModelByMediaNews(response.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取全部媒体新闻
     */
    public void getAllNews() {
        // Calls the getAllMediaNews overload without a keyword, which returns NewsMainData rather
        // than a story list, so it needs getNewsPageModelByNewsMainData instead of the media-news
        // converter.
        mNetWorkModel.getAllMediaNews( pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<NewsMainData>>() {
                    // Posts no loading state, unlike getAllMediaNews and getNewsByMedia, so the
                    // state stays as it was until onNext or onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory()
                                    .getNewsPageModelByNewsMainData(response.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取我关注的媒体
     */

    public void getMyMedia() {
        // Paging goes as a string map of query values. For example, page 2 with size 20 is sent as
        // page=2 and size=20.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        map.put("size", String.valueOf(pageSize));
        mNetWorkModel.getMyFollowMedia(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageFollowMedia>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PageFollowMedia> response) {
                        if (response.getCode() == 0) {
                            // The followed-media page uses its own converter, getFollowMediaList;
                            // as with the others, only the page data is handed to the list.
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getFollowMediaList(response.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取分类下的媒体列表
     */
    public void getMediaListByCategory(String categoryId) {
        // the root category is requested as "undefined"
        categoryId = "root".equals(categoryId) ? "undefined" : categoryId;
        // The mapped id is what the request carries. Every other id passes through unchanged,
        // including null.
        mNetWorkModel.getMediaListByCategory(categoryId, pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> response) {
                        if (response.getCode() == 0) {
                            // Category results use getMediaList, the same converter as
                            // searchMedia, because both endpoints return a PageMediaEntity.
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取一级媒体分类
     */
    public void getMediaCategory() {

        // Not a paged request: pageNo and pageSize are not sent, and nothing here posts loading.
        mNetWorkModel.getMediaCategory()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<MediaCategoryEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<MediaCategoryEntity>> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> newsPageModel = NewsModelFactory.getNewsModelFactory().getMediaCategory(response.getData());
                            // The category list goes to mCategoryEvent and never to
                            // onLoadListSuccess, so loading categories does not replace or append
                            // to the current list.
                            mCategoryEvent.setValue(newsPageModel);
                        } else {
                            // A failed code posts idle rather than error and emits no category
                            // event, so observers of mCategoryEvent receive nothing on failure.
                            stateLiveData.postIdle();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Transport and mapped errors also post idle rather than the list error
                        // state used by the page requests.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据关键字搜索媒体列表
     */
    public void searchMedia(String searchKeyword) {
        // Search sends the keyword together with both paging values. Null or empty handling of the
        // keyword is left to NetWorkModel.
        mNetWorkModel.searchMedia(searchKeyword, pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> response) {
                        if (response.getCode() == 0) {
                            // Search results go through the same getMediaList conversion as
                            // category lists.
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getNewsModelFactory().getMediaList(response.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + response.getCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
