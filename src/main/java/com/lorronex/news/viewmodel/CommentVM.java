/*
 * Drives the comment screens: paged comments for an article, replies under one comment, and the
 * signed-in user's own comments, plus liking, unliking and reporting. load picks the request from
 * its arguments. Every list request reads pageNo, and sometimes pageSize, from the base list view
 * model and feeds NewsModelFactory's converted page into onLoadListSuccess. The like calls and the
 * report call publish their result entities through mLikeEvent and mTipOffEvent, and
 * getMineComment can instead publish only a total count through mCntComments. Requests that need a
 * session identity take the UUID and user id from ResourcePreloadUtil's preload. Progress and
 * failures go to stateLiveData and short toasts.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.util.Log;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.TipOffEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentVM extends BaseListViewModel<NewsModel> {

    // 我的评论总数
    public SingleLiveEvent<Integer> mCntComments = new SingleLiveEvent<>();
    /**
     * Receives the NewsLikeEntity from both submitCommentLikes and removeCommentLikes when the
     * code is 0; the event itself does not say which of the two produced it.
     */
    public SingleLiveEvent<NewsLikeEntity> mLikeEvent = new SingleLiveEvent<>();
    /**
     * Receives the server's TipOffEntity after a report is accepted with code 0, together with a
     * fixed success toast.
     */
    public SingleLiveEvent<TipOffEntity> mTipOffEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public CommentVM(Application application) {
        super(application);

        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... args) {
        // args[0] picks the mode and the following entries are its parameters. "mine" takes a flag
        // where "1" loads the list and anything else loads only the count, "all" takes an article
        // id, and "replyList" takes an article id and a comment id. Example: load("replyList",
        // "12", "5") calls getCommentReplyList("12", "5"). A null array, an unknown mode, or
        // load("mine") without a flag does nothing.
        if (args != null && args.length > 0) {
            if ("mine".equals(args[0]) && args.length > 1) {
                // 加载我的评论
                getMineComment("1".equals(args[1]));
            } else if ("all".equals(args[0]) && args.length > 1) {
                // 加载全部评论
                getDiscussListByArticleId(args[1]);
            } else if ("replyList".equals(args[0]) && args.length > 2) {
                // 加载回复列表
                getCommentReplyList(args[1], args[2]);
            }
        }
    }

    /**
     * 回复列表
     */
    public void getCommentReplyList(final String articleId, final String commentId) {
        // Only pageNo is sent for replies, so the page size is decided by the server. Without a
        // user the id is empty (a query map takes no null).
        mNetWorkModel.getCommentReplyList(articleId,
                                          commentId,
                                          pageNo,
                                          java.util.Objects.toString(ResourcePreloadUtil.getPreload().getUserId(), ""))
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<CommentPageEntity>>() {

                         @Override
                         public void onSubscribe(Disposable d) {
                             // Loading is posted before the request, and both onError and
                             // onComplete return to idle. After a non-zero code, the error state
                             // set in onNext is therefore replaced by idle when onComplete
                             // follows.
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<CommentPageEntity> response) {
                             // The comment id goes to the factory together with the page entity;
                             // only the converted page's data list reaches onLoadListSuccess.
                             if (response.getCode() == 0) {
                                 // 成功的时候，进行拆分，拆分出来是分页的
                                 onLoadListSuccess((List) NewsModelFactory.getFactory()
                                                         .getNewsModelListByCommentPageEntity(
                                                                 commentId,
                                                                 response.getData())
                                                         .getData());
                             } else {
                                 stateLiveData.postError();
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             // Unlike the article comment list, a failure here never shows the
                             // error or no-network state: the page returns to idle and only a
                             // ResponseException's message is toasted.
                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                             }
                         }

                         @Override
                         public void onComplete() {
                             stateLiveData.postIdle();
                         }
                     });

    }

    /**
     * 获取 讨论列表， 根据文章id
     * @param articleId 文章id
     */
    public void getDiscussListByArticleId(final String articleId) {
        Map<String, String> maps = new HashMap<>();
        // The user id and the UUID come from the preloaded session. Both are sent even when no
        // user is signed in (the user id then empty: a query map takes no null).
        maps.put("userId", java.util.Objects.toString(ResourcePreloadUtil.getPreload().getUserId(), ""));
        // channelId is always the literal "default" and page comes from the base class; no size is
        // sent.
        maps.put("channelId", "default");
        maps.put("page", String.valueOf(pageNo));

        // The article id and the preload UUID are passed as separate arguments next to the query
        // map.
        mNetWorkModel.getCommentList(articleId, ResourcePreloadUtil.getPreload().getUUID(), maps)
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<CommentPageEntity>>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                             Logger.d("进入onSubscribe:");
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<CommentPageEntity> response) {
                             Logger.d("进入onNext:");
                             // On code 0 the page entity and the article id go to getDiscussList,
                             // the same factory method getMineComment uses with an empty article
                             // id.
                             if (response.getCode() == 0) {
                                 // 成功的时候，进行拆分，拆分出来是分页的
                                 onLoadListSuccess((List) NewsModelFactory.getFactory()
                                                         .getDiscussList(response.getData(),
                                                                         articleId)
                                                         .getData());
                             } else {
                                 stateLiveData.postError();
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             // This uses the same failure mapping as the collected list: codes
                             // 1002, 1003 and 1005 give the no-network state, and any other
                             // ResponseException or throwable gives the error state.
                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                                 if (1002 == exception.code
                                         || 1003 == exception.code
                                         || 1005 == exception.code) {
                                     stateLiveData.postNoNet();
                                 } else {
                                     stateLiveData.postError();
                                 }
                             } else {
                                 stateLiveData.postError();
                             }
                         }

                         @Override
                         public void onComplete() {
                             // onComplete only logs and posts no state of its own.
                             Logger.d("进入onComplete:");
                         }
                     });
    }

    /**
     * 提交点赞
     */
    public void submitCommentLikes(CommentData itemData, String articleId) {
        // The item id appears twice, as the first argument and as itemId in the map, next to
        // articleId and a fixed platform value of "1".
        Map<String, String> maps = new HashMap<>();
        maps.put("itemId", itemData.getId());
        maps.put("articleId", articleId);
        maps.put("platform", "1");

        mNetWorkModel.submitCommentLikes(itemData.getId(),
                                         ResourcePreloadUtil.getPreload().getUUID(),
                                         maps)
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<NewsLikeEntity>>() {

                         @Override
                         public void onSubscribe(Disposable d) {
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<NewsLikeEntity> response) {
                             // A non-zero code posts the error state and toasts the server's
                             // message; because onComplete still follows, the state then drops to
                             // idle.
                             if (response.getCode() == 0) {
                                 mLikeEvent.setValue(response.getData());
                             } else {
                                 stateLiveData.postError();
                                 // 进行提示
                                 ToastUtils.showShort(response.getMessage());
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             Logger.e("进入onError:" + e.getMessage(), e);

                             // An error returns to idle rather than to the error state; only a
                             // ResponseException also toasts its message.
                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                             }
                         }

                         @Override
                         public void onComplete() {
                             stateLiveData.postIdle();
                         }
                     });
    }

    /**
     * 取消点赞
     */
    public void removeCommentLikes(CommentData itemData, String articleId) {
        // This builds the same request as submitCommentLikes, except that no platform key is sent.
        Map<String, String> maps = new HashMap<>();
        maps.put("itemId", itemData.getId());
        maps.put("articleId", articleId);

        mNetWorkModel.removeCommentLikes(itemData.getId(),
                                         ResourcePreloadUtil.getPreload().getUUID(),
                                         maps)
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<NewsLikeEntity>>() {

                         @Override
                         public void onSubscribe(Disposable d) {
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<NewsLikeEntity> response) {
                             Log.d("ss", "onNext" + response);
                             // A non-zero code posts the error state without a toast, unlike
                             // submitCommentLikes, and onComplete then brings the state back to
                             // idle.
                             if (response.getCode() == 0) {
                                 mLikeEvent.setValue(response.getData());
                             } else {
                                 stateLiveData.postError();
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
                             stateLiveData.postIdle();
                         }
                     });
    }

    /**
     * 获取我的评论列表
     */
    public void getMineComment(final boolean showData) {
        // Unlike the article comments, both page and size are sent here, and no UUID or user id is
        // passed.
        mNetWorkModel.getMineComment(pageNo, pageSize)
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<CommentPageEntity>>() {
                         // No loading state is posted at subscribe and nothing at completion, so a
                         // count-only request leaves stateLiveData untouched when it succeeds.
                         @Override
                         public void onSubscribe(Disposable d) {

                         }

                         @Override
                         public void onNext(BaseResponse<CommentPageEntity> response) {
                             if (response.getCode() == 0) {
                                 // With data present, showData false publishes only
                                 // getTotalElements on mCntComments, while true converts the page
                                 // the way getDiscussListByArticleId does, but with an empty
                                 // article id. Example: load("mine", "0") fetches a page but only
                                 // emits its total.
                                 if (response.getData() != null) {
                                     if (!showData) {
                                         mCntComments.setValue(
                                                 response.getData().getTotalElements());
                                     } else {
                                         onLoadListSuccess((List) NewsModelFactory.getFactory()
                                                                 .getDiscussList(
                                                                         response.getData(),
                                                                         "")
                                                                 .getData());
                                     }
                                 } else {
                                     // When the data is null the list path runs whatever showData
                                     // says, passing null to getDiscussList.
                                     onLoadListSuccess((List) NewsModelFactory.getFactory()
                                                             .getDiscussList(response.getData(),
                                                                             "")
                                                             .getData());
                                 }
                             } else {
                                 stateLiveData.postError();
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             // Failures map as in getDiscussListByArticleId, and the count-only
                             // call also ends in the no-network or error state.
                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                                 if (1002 == exception.code
                                         || 1003 == exception.code
                                         || 1005 == exception.code) {
                                     stateLiveData.postNoNet();
                                 } else {
                                     stateLiveData.postError();
                                 }
                             } else {
                                 stateLiveData.postError();
                             }
                         }

                         @Override
                         public void onComplete() {

                         }
                     });
    }

    /**
     * 提交举报
     *
     * @param objId       objId
     * @param objType     objType
     * @param channelCode channelCode
     * @param report      report
     * @param contactInfo contactInfo
     */
    public void createTipOff(String objId,
                             String objType,
                             String channelCode,
                             String report,
                             String contactInfo) {
        // The five arguments go to NetWorkModel unchanged; none is checked for null or empty here.
        mNetWorkModel.createTipOff(objId, objType, channelCode, report, contactInfo)
                     .compose(RxUtils.observableToMain())
                     .compose(RxUtils.exceptionTransformer())
                     .doOnSubscribe(this)
                     .subscribe(new Observer<BaseResponse<TipOffEntity>>() {

                         @Override
                         public void onSubscribe(Disposable d) {
                             stateLiveData.postLoading();
                         }

                         @Override
                         public void onNext(BaseResponse<TipOffEntity> response) {
                             Log.d("ss", "onNext" + response);
                             // Success emits the entity plus a fixed toast saying the report
                             // succeeded. A non-zero code toasts the server's message and posts
                             // the error state, which onComplete then turns to idle.
                             if (response.getCode() == 0) {
                                 mTipOffEvent.setValue(response.getData());
                                 ToastUtils.showShort("举报成功");
                             } else {
                                 ToastUtils.showShort(response.getMessage());
                                 stateLiveData.postError();
                             }
                         }

                         @Override
                         public void onError(Throwable e) {
                             Logger.e("进入onError:" + e.getMessage(), e);

                             // As with the like calls, an error ends in idle, with a toast only
                             // for a ResponseException.
                             stateLiveData.postIdle();

                             if (e instanceof ResponseException) {
                                 ResponseException exception = (ResponseException) e;
                                 ToastUtils.showShort(exception.message);
                             }
                         }

                         @Override
                         public void onComplete() {
                             stateLiveData.postIdle();
                         }
                     });
    }
}
