/*
 * Supplies an article detail screen with its data: the article itself, recommended articles, hot
 * discussions, report reasons and a fixed set of live-page tabs, each delivered through its own
 * SingleLiveEvent. The network calls share one pattern. Loading is posted at subscribe, code 0
 * converts the body (mostly through NewsModelFactory) and posts it, a non-zero code posts the
 * error state, and stream errors return to idle with a toast for ResponseException. Three
 * observers keep an mFailed flag so that onComplete, which follows onNext, does not replace the
 * error state with idle. downloadImage, getNewsLiveData and the two-argument getNewsDetail make no
 * request of their own.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CompoDetailViewModel extends BaseViewModel {
    /**
     * Holds the class name from Utils and is passed first in the failure logs below.
     */
    private final String TAG = Utils.getClassName(this);
    // 新闻详情实体
    public SingleLiveEvent<NewsDetailModel> mEvent = new SingleLiveEvent<>();
    /**
     * Within this class it is set only by the two-argument getNewsDetail, and always to null.
     */
    public SingleLiveEvent<NewsDetailModel> mMyEvent = new SingleLiveEvent<>();
    // 推荐文章列表实体
    public SingleLiveEvent<List<NewsModel>> mRecommendEvent = new SingleLiveEvent<>();
    // 热门讨论列表实体
    public SingleLiveEvent<List<NewsModel>> mHotDisscussEvent = new SingleLiveEvent<>();
    // 举报原因列表实体
    public SingleLiveEvent<List<ReportData>> mReportEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<NewsLikeEntity> mLikeEvent = new SingleLiveEvent<>();

    // 现场直播
    public SingleLiveEvent<List<NewsColumnModel>> mLiveEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public CompoDetailViewModel(
            Application application) {
        super(application);

        mNetWorkModel = new NetWorkModel();
    }

    /**
     * 获取新闻详情
     * @param model 新闻model
     */
    public void getNewsDetail(NewsModel model) {
        // Only the model's id is used for the request; the response is converted by
        // getNewsDetailModel and posted on mEvent.
        mNetWorkModel.getNewsDetailById(model.getId())
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<NewsStoryEntity>>() {
                         // Each call builds a new observer, so this flag belongs to one request
                         // and a failure never holds back idle in the next. It is set on a
                         // non-zero code so that onComplete skips postIdle and the error state
                         // stays.
                         private boolean mFailed;

                         @Override
                         public void onSubscribe(Disposable d) {
                             Logger.d("进入onSubscribe:");
                             // Every request in this class posts to the same stateLiveData. When
                             // the detail, recommend and hot-discussion requests overlap,
                             // whichever posts last decides the shown state.
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<NewsStoryEntity> response) {
                             Logger.d("进入onNext:");
                             if (response.getCode() == 0) {
                                 // 成功的时候
                                 NewsDetailModel resultModel =
                                         NewsModelFactory.getFactory()
                                                         .getNewsDetailModel(response.getData());
                                 mEvent.setValue(resultModel);
                             } else {
                                 mFailed = true;
                                 stateLiveData.postError();
                                 // Only the code is logged here; a non-zero code shows no toast,
                                 // unlike a ResponseException in onError.
                                 Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             Logger.e("进入onError:" + e.getMessage(), e);

                             // A stream error arrives here instead of at onComplete, so idle is
                             // posted directly.
                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                             }
                         }

                         @Override
                         public void onComplete() {
                             Logger.d("进入onComplete:");

                             if (!mFailed) {
                                 stateLiveData.postIdle();
                             }
                         }
                     });
    }

    /**
     * 获取推荐文章
     * @param model 新闻model
     */
    public void getNewsRecommendDetail(NewsDetailModel model) {
        // Works from a NewsDetailModel, such as the one posted on mEvent, and uses its channel id
        // and id for the request.
        mNetWorkModel.getNewsRecommendById(model.getChannelId(), model.getId())
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<List<NewsStoryEntity>>>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                             Logger.d("进入onSubscribe:");
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<List<NewsStoryEntity>> response) {
                             Logger.d("进入onNext:");
                             if (response.getCode() == 0) {
                                 // The bare story list is wrapped in a fresh NewsMainData because
                                 // the factory method used here takes a whole NewsMainData.
                                 NewsMainData mainData = new NewsMainData();
                                 mainData.setStoryList(response.getData());
                                 List<NewsModel> models =
                                         NewsModelFactory.getFactory()
                                                         .getOnlyNewsListByNewsMainData(mainData,
                                                                                        0);
                                 // 成功的时候
                                 mRecommendEvent.setValue(models);
                             } else {
                                 // There is no mFailed flag here and onComplete posts no state, so
                                 // the error state simply stays. On success the state is left as
                                 // onSubscribe set it.
                                 stateLiveData.postError();
                                 Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             Logger.e("进入onError:" + e.getMessage(), e);

                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                             }

                             // A stream error posts null on mRecommendEvent, so its observer must
                             // accept a null list; a non-zero code, by contrast, emits nothing on
                             // it.
                             mRecommendEvent.setValue(null);
                         }

                         @Override
                         public void onComplete() {
                             Logger.d("进入onComplete:");
                         }
                     });
    }

    /**
     * 获取 热门讨论, 根据文章id
     * @param articleId 文章id
     */
    public void getHotDiscussDetail(final String articleId) {
        // Hot discussions are requested by article id plus the preload UUID, and the article id is
        // passed again to getNewsModelList2 during conversion.
        mNetWorkModel.getHotDisscussById(articleId, ResourcePreloadUtil.getPreload().getUUID())
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<List<CommentEntity>>>() {
                         // Plays the same role as in getNewsDetail: it keeps the error state from
                         // a non-zero code when onComplete runs.
                         private boolean mFailed;

                         @Override
                         public void onSubscribe(Disposable d) {
                             Logger.d("进入onSubscribe:");
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<List<CommentEntity>> response) {
                             Logger.d("进入onNext:");
                             if (response.getCode() == 0) {
                                 List<NewsModel> models = NewsModelFactory.getFactory()
                                                                          .getNewsModelList2(
                                                                                  response.getData(),
                                                                                  articleId);

                                 mHotDisscussEvent.setValue(models);
                             } else {
                                 mFailed = true;
                                 stateLiveData.postError();
                                 Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             Logger.e("进入onError:" + e.getMessage(), e);

                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                             }
                         }

                         @Override
                         public void onComplete() {
                             Logger.d("进入onComplete:");
                             if (!mFailed) {
                                 stateLiveData.postIdle();
                             }
                         }
                     });
    }

    /**
     * 下载图片
     * @param imageModel 图片实体
     */
    public void downloadImage(NewsImageModel imageModel) {
        // Passes only the image URL to ImageLoadUtile; no state is posted and no result comes back
        // to this view model.
        ImageLoadUtile.downloadToDCIM(imageModel.getImageUrl());
    }

    /**
     * 获取举报原因
     */
    public void getReportsData() {
        mNetWorkModel.reportList()
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<List<ReportData>>>() {
                         // Guards onComplete in the same way as the flag in getNewsDetail.
                         private boolean mFailed;

                         @Override
                         public void onSubscribe(Disposable d) {
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<List<ReportData>> response) {
                             if (response.getCode() == 0) {
                                 // Report reasons are posted exactly as received, with no factory
                                 // conversion.
                                 mReportEvent.setValue(response.getData());
                             } else {
                                 mFailed = true;
                                 stateLiveData.postError();
                                 Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             Logger.e("进入onError:" + e.getMessage(), e);

                             // An error ends in idle and toasts only a ResponseException's
                             // message, matching the other requests here.
                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ToastUtils.showShort(((ResponseException) e).message);
                             }
                         }

                         @Override
                         public void onComplete() {
                             if (!mFailed) {
                                 stateLiveData.postIdle();
                             }
                         }
                     });
    }

    /**
     * 参数未使用，只下发空的详情
     */
    public void getNewsDetail(String articleId, String status) {

        mMyEvent.setValue(null);
    }

    /**
     * 获取现场直播
     */
    public void getNewsLiveData() {
        // Builds three tabs in fixed order, titled for an introduction, a live room and a chat
        // room, and posts them at once on mLiveEvent; no request or state change is involved.
        ArrayList<NewsColumnModel> tableModels = new ArrayList<>();
        NewsColumnModel tableModel = new NewsColumnModel();
        tableModel.setTitle("简介");
        tableModels.add(tableModel);
        NewsColumnModel tableModel2 = new NewsColumnModel();
        tableModel2.setTitle("直播间");
        tableModels.add(tableModel2);
        NewsColumnModel tableModel3 = new NewsColumnModel();
        tableModel3.setTitle("聊天室");
        tableModels.add(tableModel3);
        mLiveEvent.setValue(tableModels);
    }
}
