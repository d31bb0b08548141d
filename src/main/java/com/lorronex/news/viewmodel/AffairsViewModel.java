/*
 * Fetches data for an affairs tab and hands it to the view through single-shot events. One request
 * builds grouped articles from a column's news list, one finds the column whose code is
 * lawsRegulations, and one loads the tab's service entries. Each request passes the view model
 * itself to doOnSubscribe and reports progress through stateLiveData. The first relies on
 * BaseNetObserver for failures, while the other two implement Observer directly and choose their
 * own states. No call order is required; each result arrives on its own event.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.AffairsGroupModel;
import com.lorronex.news.model.AffairsItemModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.lorronex.news.utils.SysModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AffairsViewModel extends BaseViewModel {
    /**
     * Sent as the page number of every list request; nothing in this class changes it, so these
     * requests ask for page 0.
     */
    int pageNo = 0;
    /**
     * Fires with each column whose code is lawsRegulations, so it fires more than once if the list
     * holds more than one such column.
     */
    public SingleLiveEvent<NewsColumnModel> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AffairsGroupModel>> mListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AffairsServiceModel>> mServiceEvent = new SingleLiveEvent<>();
    /**
     * Set to true only from onComplete of the service request, which RxJava does not call after
     * onError, so a failed request never fires it.
     */
    public SingleLiveEvent<Boolean> mCompleteEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel;

    public AffairsViewModel(@NonNull Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * 根据资讯栏目和页码获取信息列表
     *
     * @param column
     */
    public void getNewsListByColumnAndPageNumber(String column) {
        mNetWorkModel.getNewsListByParams(column, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> listResultData) {
                        //获取栏目信息列表成功 返回逻辑
                        if (listResultData.getCode() == 0) {
                            // A success code with no data or no blocks returns without any event
                            // or state change, so the view keeps whatever state it had.
                            if (listResultData.getData() == null) {
                                return;
                            }
                            if (listResultData.getData().getBlocks() == null) {
                                return;
                            }
                            List<AffairsGroupModel> result = new ArrayList<>();

                            for (NewsBlocksEntity storyList : listResultData.getData().getBlocks()) {
                                // Only blocks whose order tag is one of these two values become
                                // groups; all other blocks are dropped, and the response's block
                                // order is kept.
                                if (9991 == storyList.getOrderTag().intValue() || 9992 == storyList.getOrderTag().intValue()) {
                                    AffairsGroupModel news = new AffairsGroupModel();
                                    news.setId(storyList.getUuid());
                                    news.setTitle(storyList.getName());

                                    List<BaseNode> childList = new ArrayList<>();
                                    // A block without a story list still becomes a group, with an
                                    // empty child list.
                                    if (storyList.getStoryList() != null) {
                                        for (NewsStoryEntity storyListDTO : storyList.getStoryList()) {
                                            AffairsItemModel item = new AffairsItemModel();
                                            item.setType(getType(storyListDTO));
                                            item.setStoryType(storyListDTO.getStoryType());
                                            item.setId(storyListDTO.getId());
                                            item.setPublishTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(storyListDTO.getPublishTime())));
                                            item.setUrl(storyListDTO.getUrl());
                                            item.setSource(storyListDTO.getSource());
                                            item.setTitle(storyListDTO.getTitle());
                                            childList.add(item);
                                        }
                                    }
                                    news.setChildNode(childList);
                                    result.add(news);
                                }
                            }
                            // The list is emitted even when no block matched, as an empty list.
                            mListEvent.setValue(result);
                        } else {
                            // Any non-zero code is reported as an error state, with no message
                            // shown.
                            stateLiveData.postError();
                        }
                    }
                });
    }


    /**
     * 获取栏目信息列表
     */
    public void getColumnListByShow() {
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> listResultData) {
                        Logger.d("进入onNext:");
                        //获取栏目信息列表成功 返回逻辑
                        if (listResultData.getCode() == 0) {
                            // With code 0 and null data nothing is posted. When data is present,
                            // success is posted after any matching column has been sent.
                            if (listResultData.getData() != null) {
                                List<NewsColumnModel> list = NewsModelFactory.getNewsModelFactory().getNewsColumModel(listResultData.getData());
                                for (NewsColumnModel newsColumnModel : list) {
                                    if ("lawsRegulations".equals(newsColumnModel.getCode())) {
                                        mEvent.setValue(newsColumnModel);
                                    }
                                }
                                stateLiveData.postSuccess();
                            }
                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + listResultData.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            // These four exception codes put the screen into the no-network state.
                            // Every other failure, including errors that are not
                            // ResponseException, becomes the error state.
                            if (1002 == responseException.code || 1003 == responseException.code || 1005 == responseException.code || 1006 == responseException.code) {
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
                        Logger.d("进入onComplete");
                    }
                });
    }

    private Constant.ArticleType getType(NewsStoryEntity storyListDTO) {
        // Any type other than MANUSCRIPT, a null result included, is shown as LINK.
        Constant.ArticleType articleType = Constant.ArticleType.getTypeByStoryType(storyListDTO.getStoryType());
        if (Constant.ArticleType.MANUSCRIPT != articleType) {
            articleType = Constant.ArticleType.LINK;
        }
        return articleType;
    }

    public void getServiceData() {
        Logger.d("获取tab 页面服务");
        // The service list is requested for the site channel id held by the
        // OperatingEnvironmentUtil singleton.
        mNetWorkModel.getTabService(OperatingEnvironmentUtil.getInstance().getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<AffairsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AffairsEntity>> listResultData) {
                        Logger.d("进入onNext:");
                        // Unlike the other requests, this one does not check the response code.
                        // Whatever data comes back goes to the factory, and the event fires only
                        // for a non-null, non-empty list.
                        stateLiveData.postSuccess();
                        List<AffairsServiceModel> list = SysModelFactory.getFactory().getAffairsServiceModel(listResultData.getData());
                        if (list != null && list.size() > 0) {
                            mServiceEvent.setValue(list);
                        }
                        stateLiveData.postSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // The error state is posted for every failure; only a ResponseException
                        // also shows its message as a toast.
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Completion follows the success state, sets the state back to idle and
                        // then signals the view.
                        stateLiveData.postIdle();
                        mCompleteEvent.setValue(true);
                    }
                });
    }
}
