/*
 * Loads comment emoji packages from the network and caches them for later use. getEmotionPageInit
 * fetches the package index, stores it under the key "comment_emotions", then calls
 * getEmotionPageById once for each package id the index lists, so one init call fans out into one
 * request per package. Each package response is stored as a Gson JSON string under a key that
 * EmojiUtils derives from the package id. Every emotion's icon URL is also registered in the
 * shared ResourcePreloadUtil map and passed to ImageLoadUtile.download. A code-0 response with
 * null data deletes the matching cached key, and any other code leaves the cache as it was.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.lorronex.news.utils.EmojiUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class EmotionViewModel extends BaseViewModel {
    private final String TAG = getClass().getSimpleName();
    private NetWorkModel mNetWorkModel = new NetWorkModel();

    public EmotionViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the package index; a successful reply starts the per-package requests, so this is
     * the entry point for refreshing the whole emoji cache.
     */
    public void getEmotionPageInit() {

        mNetWorkModel.getEmotionPageInit().compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<EmotionPackageInitEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<EmotionPackageInitEntity> response) {
                        // Non-zero codes are ignored: nothing is stored, deleted or fetched.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // The index is stored as the entity object itself, while
                                // getEmotionPageById stores package lists as JSON strings; it is
                                // stored before any per-package request starts.
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("comment_emotions", response.getData());
                                // With ids [a, b], two independent requests are issued, and each
                                // one writes only its own key.
                                for (String id : response.getData().getCommentEmotionPackageIds()) {
                                    getEmotionPageById(id);
                                }
                            } else {
                                // Null data clears the stored index but leaves any per-package
                                // keys written earlier.
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("comment_emotions");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(TAG, e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getEmotionPageById(String emotionPageId) {

        mNetWorkModel.getEmotionPageById(emotionPageId).compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<EmotionPackageEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<EmotionPackageEntity>> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                // The key comes from EmojiUtils.getEmojiPageId(emotionPageId), and
                                // the delete branch below builds the same key.
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put(EmojiUtils.getInstance().getEmojiPageId(emotionPageId), new Gson().toJson(response.getData()));
                                for (EmotionPackageEntity entity : response.getData()) {
                                    // Null packages and packages without an emotion list are
                                    // skipped here but remain in the stored JSON.
                                    if (entity != null) {

                                        if (entity.getEmotions() != null) {
                                            List<EmotionEntity> emotionEntityList = entity.getEmotions();
                                            String url;
                                            // The try wraps the whole inner loop, so an exception
                                            // on one emotion stops the rest of that package's
                                            // emotions while the outer loop goes on with the next
                                            // package.
                                            try {
                                                for (EmotionEntity emotionEntity : emotionEntityList) {
                                                    url = EmojiUtils.getInstance().getEmojiUrl(entity, emotionEntity.getIconId());
                                                    // Maps the emoji key to its URL in the shared
                                                    // preload store, then starts the image download for
                                                    // that same URL.
                                                    ResourcePreloadUtil.getPreload().put(EmojiUtils.getInstance().getEmojiKey(emotionEntity), url);
                                                    ImageLoadUtile.download(getApplication().getApplicationContext(), url);
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                }
                            } else {
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete(EmojiUtils.getInstance().getEmojiPageId(emotionPageId));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(TAG, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
