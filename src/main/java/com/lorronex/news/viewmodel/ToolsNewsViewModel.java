/*
 * Drives the like, collect and comment actions for one news article: each public method builds
 * request parameters, calls NetWorkModel, and on a zero response code publishes the outcome
 * through one of the SingleLiveEvent fields the view observes. The like-count and comment-count
 * events also act as shared state. likeArticle and removeLikeArticle read mZanEvent's current
 * count and republish it one higher or lower, and sendComment bumps the total held in
 * mDisscussEvent, so those counts must be fetched first for the counters to move. Successful
 * likes, collects and top-level comments award points through IntegralViewModel, and likes and
 * comments report a behavior to StaticViewModel. showCommentWindow gathers the locally cached
 * emotions before opening the comment input.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.model.CollectModel;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsLikeModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ArticleReplayCommEntity;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.lorronex.news.network.entity.NewDiscussData;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;
import com.lorronex.news.utils.CommentUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.utils.ToolsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 处理点赞、评论、收藏
 */
public class ToolsNewsViewModel extends BaseViewModel {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name; used in the
     * error logs for non-zero response codes.
     */
    private String TAG = this.getClass().getSimpleName();


    /**
     * Source of every request Observable in this class; created once in the constructor.
     */
    private NetWorkModel mNetWorkModel;
    /**
     * Holds the comment total: getCommentCnt replaces it, and sendComment increments the held
     * object in place, so the count only advances after a fetch has delivered a value.
     */
    public SingleLiveEvent<NewDiscussData> mDisscussEvent = new SingleLiveEvent<>();//评论
    public SingleLiveEvent<ArticleReplayCommEntity> mHotDisscussEvent = new SingleLiveEvent<>();//精彩评论
    /**
     * Holds the like count: getNewsZanDetail sets it, and the like and unlike callbacks republish
     * a fresh entity one higher or lower.
     */
    public SingleLiveEvent<NewsZanCountEntity> mZanEvent = new SingleLiveEvent<>();//点赞
    /**
     * True when the current user has liked the article; fed by checkZan and by both like toggles.
     */
    public SingleLiveEvent<Boolean> mZanStatusEvent = new SingleLiveEvent<>();//新闻的点赞状态
    /**
     * True after checkCollect sees exactly 1 or collectArticle succeeds; false after delCollect
     * succeeds or checkCollect sees any other value.
     */
    public SingleLiveEvent<Boolean> mCollectEvent = new SingleLiveEvent<>();//收藏
    /**
     * Set to true in onNext of both comment senders, including responses whose code is not 0;
     * errors never set it.
     */
    public SingleLiveEvent<Boolean> mSendCommentEvent = new SingleLiveEvent<>();//是否发送评论成功

    /**
     * Awards points for likes, collects and top-level comments; built in the constructor with the
     * same Application.
     */
    private IntegralViewModel integralViewModel;
    /**
     * Receives behavior reports for likes and comments, keyed by article id and the original flag.
     */
    private StaticViewModel staticViewModel;

    /**
     * Each instance builds its own helper view models and network model; none are shared with
     * other instances.
     */
    public ToolsNewsViewModel(Application application) {
        super(application);
        integralViewModel = new IntegralViewModel(application);
        staticViewModel = new StaticViewModel(application);
        mNetWorkModel = new NetWorkModel();
    }


    /**
     * Fetches the article's like count and wraps it in a NewsZanCountEntity; this seeds mZanEvent,
     * which likeArticle and removeLikeArticle need before they can adjust the count.
     */
    public void getNewsZanDetail(String articleId) {
        mNetWorkModel.getLikeCnt(articleId).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable argument is ignored here; the chain's doOnSubscribe(this) hands
                // it to the view model itself.
                com.orhanobut.logger.Logger.d("进入 getNewsZanDetail onSubscribe:");
                // Loading lasts from subscription until onComplete or onError posts idle.
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<Integer> response) {
                com.orhanobut.logger.Logger.d("进入 getNewsZanDetail onNext:");
                // Only code 0 counts as success; any other code marks the state as error and
                // leaves the events untouched.
                if (response.getCode() == 0) {
                    // LiveData permits setValue only on the main thread, so onNext must arrive
                    // there.
                    NewsZanCountEntity newsZanCountEntity = new NewsZanCountEntity(response.getData());
                    mZanEvent.setValue(newsZanCountEntity);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.e("getNewsZanDetail 进入onError:" + e.getMessage(), e);
                // Errors reset the state to idle rather than error; only a ResponseException has
                // its message shown as a toast, and other throwables are just logged.
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ToastUtils.showShort(((ResponseException) e).message);
                }
            }

            @Override
            public void onComplete() {
                com.orhanobut.logger.Logger.d("getNewsZanDetail 进入onComplete:");
                stateLiveData.postIdle();
            }
        });
    }


    /**
     * 当前用户是否点赞
     */
    public void checkZan(String itemId) {
        // Asks whether the current user has liked the item and publishes the answer to
        // mZanStatusEvent, with the same loading and error handling as the count fetch.
        mNetWorkModel.checkLike(itemId).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                com.orhanobut.logger.Logger.d("进入onSubscribe:");
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<Integer> response) {
                com.orhanobut.logger.Logger.d("进入onNext:");
                if (response.getCode() == 0) {
                    // Any non-zero data counts as liked: 1 or 2 gives true, 0 gives false.
                    mZanStatusEvent.setValue(response.getData() != 0);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ToastUtils.showShort(((ResponseException) e).message);
                }
            }

            @Override
            public void onComplete() {
                com.orhanobut.logger.Logger.d("进入onComplete:");
                stateLiveData.postIdle();
            }
        });
    }

    /**
     * Likes the article, then on success awards points, publishes the like state from the
     * response, bumps the cached count and reports a praise behavior.
     */
    public void likeArticle(NewsModel newsModel) {
        // Fixed channelId and platform values are always sent; title and columnId are added only
        // when present, and imei carries the preloaded UUID.
        Map<String, String> map = new HashMap<>(6);
        map.put("channelId", "default");
        map.put("platform", "1");
        if (!TextUtils.isEmpty(newsModel.getTitle())) {
            map.put("title", newsModel.getTitle());
        }
        if (newsModel.getColumEntity() != null && !TextUtils.isEmpty(newsModel.getColumEntity().getId())) {
            map.put("columnId", newsModel.getColumEntity().getId());
        }
        map.put("imei", ResourcePreloadUtil.getPreload().getUUID());
        mNetWorkModel.likeArticle(newsModel.getId(), map).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<NewsLikeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                com.orhanobut.logger.Logger.d("进入onSubscribe:");
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsLikeEntity> response) {
                com.orhanobut.logger.Logger.d("进入onNext:");
                if (response.getCode() == 0) {
                    // Points are awarded before the UI state changes, keyed by the article id.
                    integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_PRAISE, newsModel.getId());
                    // mZanStatusEvent follows the factory model's isLike rather than being forced
                    // to true.
                    NewsLikeModel model = ToolsModelFactory.getFactory().getLikeModel(response.getData(), true);
                    mZanStatusEvent.setValue(model.isLike());
                    // The count only moves if one was fetched earlier; otherwise mZanEvent stays
                    // empty. Example: a cached 41 is republished as a new entity holding 42, and
                    // the cached entity itself is not changed.
                    NewsZanCountEntity countEntity = mZanEvent.getValue();
                    if (countEntity != null) {
                        NewsZanCountEntity zanCountEntity = new NewsZanCountEntity();
                        zanCountEntity.setParise_num(countEntity.getParise_num() + 1);
                        mZanEvent.setValue(zanCountEntity);
                    }
                    staticViewModel.behavior(newsModel.getId(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.PARIS);
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ToastUtils.showShort(((ResponseException) e).message);
                }
            }

            @Override
            public void onComplete() {
                com.orhanobut.logger.Logger.d("进入onComplete:");
                stateLiveData.postIdle();
            }
        });
    }


    /**
     * 去掉资讯点赞
     *
     * @param id
     */
    public void removeLikeArticle(String id) {
        // On success the like state comes from the factory's model for this id, and a cached count
        // drops by one (42 becomes 41). An unlike records no points and no behavior.
        mNetWorkModel.removeLikeArticle(id).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                com.orhanobut.logger.Logger.d("进入onSubscribe:");
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                com.orhanobut.logger.Logger.d("进入onNext:");
                if (response.getCode() == 0) {
                    NewsLikeModel likeModel = ToolsModelFactory.getFactory().getRemoveLikeModel(id);
                    mZanStatusEvent.setValue(likeModel.isLike());
                    NewsZanCountEntity countEntity = mZanEvent.getValue();
                    if (countEntity != null) {
                        NewsZanCountEntity zanCountEntity = new NewsZanCountEntity();
                        zanCountEntity.setParise_num(countEntity.getParise_num() - 1);
                        mZanEvent.setValue(zanCountEntity);
                    }
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG, "请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                com.orhanobut.logger.Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ToastUtils.showShort(((ResponseException) e).message);
                }
            }

            @Override
            public void onComplete() {
                com.orhanobut.logger.Logger.d("进入onComplete:");
                stateLiveData.postIdle();
            }
        });
    }

    /**
     * 资讯是否被收藏
     *
     * @param id
     */
    public void checkCollect(String id) {
        // Runs silently: no loading state, errors are swallowed, and non-zero codes leave
        // mCollectEvent unchanged. Only data exactly equal to 1 means collected; 0 or 2 both
        // publish false.
        mNetWorkModel.checkCollect(id).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new Observer<BaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<Integer> response) {
                if (response.getCode() == 0) {
                    mCollectEvent.setValue(1 == response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 收藏资讯
     *
     * @param newsModel
     */
    public void collectArticle(NewsModel newsModel) {
        // itemId and title are sent as plain fields; the remaining display details travel as one
        // JSON string under jsonUrl.
        Map<String, String> map = new HashMap<>();
        map.put("itemId", newsModel.getId());
        map.put("title", newsModel.getTitle());
        CollectModel collectModel = new CollectModel();
        // getType() is dereferenced twice, so the model's type must be non-null here.
        collectModel.setStoryType(newsModel.getType().getStoryType());
        collectModel.setCoverStyle(String.valueOf(newsModel.getCoverStyle()));
        collectModel.setSource(newsModel.getSource());
        collectModel.setContentType(newsModel.getType().getContentType());
        collectModel.setPublishTime(newsModel.getPublishTime());
        collectModel.setOriginal(newsModel.isOriginal());
        map.put("jsonUrl", new Gson().toJson(collectModel));
        // coverUrl is a JSON array of objects that carry only the thumbnail URLs. It is omitted
        // when thumbnails are null, while an empty list still sends [].
        if (newsModel.getThumbnails() != null) {
            List<NewsStoryEntity.CoverImage> coverImageList = new ArrayList<>();
            for (NewsImageModel imageModel : newsModel.getThumbnails()) {
                NewsStoryEntity.CoverImage coverImage = new NewsStoryEntity.CoverImage();
                coverImage.setUrl(imageModel.getImageUrl());
                coverImageList.add(coverImage);
            }
            map.put("coverUrl", new Gson().toJson(coverImageList));
        }
        mNetWorkModel.collectArticle(map).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<CollectModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<CollectModel> response) {
                // Points are awarded and the collected state set only on code 0; other codes and
                // errors change nothing visible.
                if (response.getCode() == 0) {
                    integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_COLLECT, newsModel.getId());
                    mCollectEvent.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 删除收藏
     */
    public void delCollect(String id) {
        // Mirrors collectArticle without points: code 0 publishes false, and anything else is
        // ignored.
        mNetWorkModel.deleteCollectArticle(id).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                if (response.getCode() == 0) {
                    mCollectEvent.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取评论总数
     *
     * @param id
     */
    public void getCommentCnt(String id) {
        // Publishes a fresh NewDiscussData holding only the total; sendComment later increments
        // this same object.
        mNetWorkModel.getCommentCnt(id).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<Integer> response) {
                if (response.getCode() == 0) {
                    NewDiscussData discussData = new NewDiscussData();
                    discussData.setTotal(response.getData());
                    mDisscussEvent.setValue(discussData);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 发表评论
     */
    public void sendComment(NewsModel newsModel, String replyContent, boolean isEmoji) {
        // A null model returns before any request is built.
        if (newsModel == null) {
            return;
        }
        Map<String, String> params = new HashMap<>(11);
        // userId is always sent; nickname and avatar are added only when user info exists and the
        // value is non-empty.
        params.put("userId", ResourcePreloadUtil.getPreload().getUserId());
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName())) {
                params.put("nickname", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            }
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon())) {
                params.put("avatar", ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());
            }
        }
        // The emoji flag is sent as the string "1" or "0".
        params.put("isEmotion", isEmoji ? "1" : "0");
        //评论内容
        params.put("content", replyContent);
        //itemId:当前资讯
        params.put("itemId", newsModel.getId());
        //当前资讯标题
        params.put("title", newsModel.getTitle());
        if (newsModel.getColumEntity() != null && !TextUtils.isEmpty(newsModel.getColumEntity().getId())) {
            //当前栏目id
            params.put("columnId", newsModel.getColumEntity().getId());
        }
        //当前资讯所属频道
        params.put("itemChannelId", newsModel.getChannelId());
        params.put("platform", "1");
        // The channelId header comes from the emoji channel setting, not from the article, unlike
        // itemChannelId in the body.
        Map<String, String> header = new HashMap<>(1);
        header.put("channelId", OperatingEnvironmentUtil.getInstance().getEmojiChannelId());
        mNetWorkModel.sendComment(newsModel.getId(), params, header).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<CommentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<CommentEntity> response) {
                if (response.getCode() == 0) {
                    // Points and the behavior report need code 0. The total bumps only when
                    // response data is non-null and a total was fetched before; for example, 7
                    // becomes 8 by mutating the held object and setting it again so observers
                    // fire.
                    integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_COMMENT, newsModel.getId());
                    CommentEntity replyDataEntity = response.getData();
                    if (replyDataEntity != null) {
                        if (replyDataEntity.getResultMessage() != null && !TextUtils.isEmpty(replyDataEntity.getResultMessage())) {
                            ToastUtils.showShort(replyDataEntity.getResultMessage());
                        }

                        NewDiscussData discussEvent = mDisscussEvent.getValue();
                        if (discussEvent != null) {
                            discussEvent.setTotal(discussEvent.getTotal() + 1);
                            mDisscussEvent.setValue(discussEvent);
                        }
                    }
                    staticViewModel.behavior(newsModel.getId(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.COMMENT);
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.showShort(response.getMessage());
                }
                // The comment refresh event and the send flag fire after every onNext, whether the
                // code is 0 or not; onError skips both.
                EventFactory.getEventFactory().refreshCommentEvent();
                mSendCommentEvent.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // Errors only log and toast; unlike the like calls, neither comment sender touches
                // the loading state.
                com.orhanobut.logger.Logger.e("sendComment 进入onError:" + e.getMessage(), e);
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
     * 回复精彩评论
     */
    public void sendArticleReplyComment(NewsModel newsModel, String rootId, String replyContent, boolean isEmoji) {
        // Replies send the root comment id both in the params and as a separate argument to the
        // network call. No userId, title or columnId are sent, and no points are awarded.
        Map<String, String> params = new HashMap<>(6);
        params.put("content", replyContent);
        params.put("rootId", rootId);
        params.put("isEmotion", isEmoji ? "1" : "0");
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName())) {
                params.put("nickname", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            }
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon())) {
                params.put("avatar", ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());
            }
        }
        // newsModel is dereferenced without a null check, so callers must pass a non-null model.
        params.put("itemChannelId", newsModel.getChannelId());
        Map<String, String> header = new HashMap<>(1);
        header.put("channelId", OperatingEnvironmentUtil.getInstance().getEmojiChannelId());
        mNetWorkModel.sendArticleReplyComment(newsModel.getId(), rootId, params, header).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<ArticleReplayCommEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ArticleReplayCommEntity> response) {
                if (response.getCode() == 0) {

                    ArticleReplayCommEntity replyDataEntity = response.getData();
                    if (replyDataEntity != null) {
                        if (replyDataEntity.getResultMessage() != null && !TextUtils.isEmpty(replyDataEntity.getResultMessage())) {
                            ToastUtils.showShort(replyDataEntity.getResultMessage());
                        }
                        // postValue queues the update for the main thread while mSendCommentEvent
                        // below uses setValue, so an observer of both sees the send flag first.
                        mHotDisscussEvent.postValue(replyDataEntity);
                    }

                }
                // The behavior is reported after every onNext, including responses with non-zero
                // codes.
                staticViewModel.behavior(newsModel.getId(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.COMMENT);
                mSendCommentEvent.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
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
     * Only emotions whose putOn equals 1 reach the input; a null config does nothing.
     */
    public void showCommentWindow(CommentConfigModel commentConfigModel) {
        if (commentConfigModel != null) {
            List<EmotionEntity> emotionEntities = getLocationEmotionEntity();
            if (emotionEntities != null) {
                // Removal goes through the iterator so the list can shrink while it is walked
                // without a ConcurrentModificationException.
                Iterator<EmotionEntity> it = emotionEntities.iterator();
                while (it.hasNext()) {
                    EmotionEntity emotionEntity = it.next();
                    if (emotionEntity.getPutOn() != 1)
                        it.remove();
                }
            }
            // The filtered list is stored on the config before the input is shown, so the input
            // sees only enabled emotions.
            commentConfigModel.setEmotionEntities(emotionEntities);
            CommentUtils.getITEM().showInput(commentConfigModel);
        }

    }


    /**
     * 获取存放在本地的表情数据
     *
     * @return
     */
    private List<EmotionEntity> getLocationEmotionEntity() {
        // Always returns a list, empty when nothing is cached, so callers never receive null.
        List<EmotionEntity> emojiPackageEntities = new ArrayList<>();
        // The cached object under "comment_emotions" lists the package ids to load; a missing
        // object or id list yields the empty list.
        EmotionPackageInitEntity emotionPackageInitEntities = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("comment_emotions", EmotionPackageInitEntity.class);
        if (emotionPackageInitEntities == null || emotionPackageInitEntities.getCommentEmotionPackageIds() == null)
            return emojiPackageEntities;
        for (String key : emotionPackageInitEntities.getCommentEmotionPackageIds()) {
            // Each package id maps through EmojiUtils to its own storage key, which holds a JSON
            // array of packages.
            String emojiContent = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString(EmojiUtils.getInstance().getEmojiPageId(key));
            // Parse failures are caught per id and that id is skipped, so one bad entry does not
            // drop the others. Gson returns null for a null string, and the check below skips that
            // too.
            try {
                List<EmotionPackageEntity> emojiPackageEntities1 = new Gson().fromJson(emojiContent, new TypeToken<List<EmotionPackageEntity>>() {
                }.getType());
                if (emojiPackageEntities1 != null) {
                    for (EmotionPackageEntity packageEntity : emojiPackageEntities1) {
                        if (packageEntity.getEmotions() != null) {
                            // Emotions from all packages are flattened into one list in id order;
                            // for example, packages with 3 and 4 emotions plus one unparseable id
                            // give 7 entries.
                            emojiPackageEntities.addAll(packageEntity.getEmotions());
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return emojiPackageEntities;
    }

}
