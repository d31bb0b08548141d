/*
 * Loads a paged list of collected articles from NetWorkModel and turns each page into NewsModel
 * items for the base list view model, and it can also remove one article from the collection.
 * getCollect is also what load runs. It sends the base class's pageNo and pageSize, converts the
 * returned PageEntity of CollectEntity through NewsModelFactory, hands the result to
 * onLoadListSuccess, and reports progress and failures through stateLiveData.
 * delNewsModelCollection reports only success, by posting the removed article id on mCollectEvent.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectListVM extends BaseListViewModel<NewsModel> {

    // 删除收藏的的反馈
    public SingleLiveEvent<String> mCollectEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public CollectListVM(Application application) {
        super(application);

        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... args) {
        // The args are ignored, because paging comes only from the pageNo and pageSize held by the
        // base class.
        getCollect();
    }

    /**
     * 取消收藏
     *
     * @param articleId 文章id
     */
    public void delNewsModelCollection(final String articleId) {
        // A non-zero code and any stream error are both dropped without notice. The caller learns
        // of success only through mCollectEvent, and the id it gets is the argument captured here,
        // not a value read from the response.
        mNetWorkModel.deleteCollectArticle(articleId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            mCollectEvent.setValue(articleId);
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

    public void getCollect() {
        // Capacity 2 fits the two query keys. Example: pageNo 1 and pageSize 20 send page=1 and
        // size=20.
        Map<String, String> map = new HashMap<>(2);
        map.put("page", String.valueOf(pageNo));
        map.put("size", String.valueOf(pageSize));

        mNetWorkModel.getCollectArticleList(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageEntity<CollectEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The state runs idle at subscribe, loading when a response arrives, then
                        // success in onComplete. A failure goes to onError and skips onComplete,
                        // so success is never posted after an error.
                        stateLiveData.postIdle();
                    }

                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onNext(BaseResponse<PageEntity<CollectEntity>> response) {
                        stateLiveData.postLoading();

                        // A non-zero code leaves the list unchanged and shows the server's msg
                        // only when it is non-empty; onComplete still follows and posts success.
                        if (response.getCode() == 0) {
                            // 成功的时候
                            NewsPageModel<List<NewsModel>> pageModel =
                                    NewsModelFactory.getNewsModelFactory()
                                            .getCollectArticleList(response.getData());

                            onLoadListSuccess(pageModel.getData());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);

                        // Codes 1002, 1003 and 1005 switch to the no-network state and every other
                        // failure to the error state; a ResponseException's message is toasted in
                        // either case.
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
                        stateLiveData.postSuccess();
                    }
                });


    }
}
