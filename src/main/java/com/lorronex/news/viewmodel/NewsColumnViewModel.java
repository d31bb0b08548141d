/*
 * Loads news column lists from the network and publishes them through mEvent, while the
 * stateLiveData inherited from BaseViewModel reports the loading, success, error, no-network or
 * idle state. Each request method subscribes to one NetWorkModel call, takes a list from the
 * BaseResponse, drops entries whose position is 9, and converts the rest to NewsColumnModel with
 * NewsModelFactory. The two display paths, getColumnListByShow and getChildrenColumnList, then
 * drop columns the user has hidden and sort by the user's saved order. Both the hide flag and the
 * order are read from RxDataStoreUtil under keys made of a fixed prefix plus the column id, so any
 * code that stores them must use the same prefixes. initColumn skips the network and publishes
 * only the home channel.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Inherits stateLiveData from BaseViewModel and receives each request's Disposable through
 * doOnSubscribe(this).
 */
public class NewsColumnViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);

    /**
     * 请求结果 Event
     */
    public SingleLiveEvent<List<NewsColumnModel>> mEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsColumnModel>> mNoSelectColumnEvent = new SingleLiveEvent<>();

    /**
     * Created once in the constructor and used by every request method below.
     */
    private NetWorkModel mNetWorkModel;

    public NewsColumnViewModel(Application application) {
        super(application);
        Logger.i(TAG, "ViewModel init------>");
        mNetWorkModel = new NetWorkModel();
    }


    /**
     * Publishes a one-item list that holds only the home channel id from OperatingEnvironmentUtil,
     * with no request, and marks success at once. Every other field of that model keeps its
     * default value.
     */
    public void initColumn() {
        ArrayList<NewsColumnModel> dataList = new ArrayList<>();
        NewsColumnModel newsColumnModel = new NewsColumnModel();
        newsColumnModel.setId(OperatingEnvironmentUtil.getInstance().getHomeChannelId());
        dataList.add(newsColumnModel);
        mEvent.setValue(dataList);
        stateLiveData.postSuccess();
    }


    /**
     * Fetches the full column tree and publishes the children of its first top-level entry,
     * filtered by position and by the user's hide flags and sorted by the user's saved order.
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
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // A nonzero code counts as a failure even though the call itself
                        // succeeded, so it posts error rather than no-network.
                        if (response.getCode() == 0) {
                            // Only the first top-level entry is used, and its children are the
                            // columns. A code-0 reply whose data is null or empty publishes
                            // nothing and posts no state.
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                /**
                                 * 移除列表里不需要展示的数据
                                 */
                                removeHideColumn(response.getData().get(0).getChildren());
                                // removeHideColumn has already removed entries from this same
                                // children list, so the factory converts only the entries that
                                // remain.
                                List<NewsColumnModel> newsColumnModels = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData().get(0).getChildren());
                                // Hiding runs before sorting, so apporder is read and set only for
                                // the columns that will be shown.
                                removeHideColumnModelByLocal(newsColumnModels);
                                sortColumnModel(newsColumnModels);
                                // mEvent is set before success is posted, so the list is published
                                // before the state changes to success.
                                mEvent.setValue(newsColumnModels);
                                stateLiveData.postSuccess();
                            }

                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // ResponseException codes 1002, 1003, 1005 and 1006 map to the no-network
                        // state. Any other code, and any Throwable that is not a
                        // ResponseException, maps to the generic error state.
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            if (1002 == responseException.code
                                    || 1003 == responseException.code
                                    || 1005 == responseException.code
                                    || 1006 == responseException.code) {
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


    /**
     * Uses the same pipeline as getColumnListByShow, but for the children of the column with the
     * given id, and it filters the returned list itself rather than the first entry's children.
     */
    public void getChildrenColumnList(String id) {
        Logger.d("进入网络请求");
        mNetWorkModel.getChildrenColumnList(id)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            // There is no isEmpty check here, so an empty list is still converted,
                            // published and followed by success.
                            if (response.getData() != null) {
                                /**
                                 * 移除列表里不需要展示的数据
                                 */
                                removeHideColumn(response.getData());
                                List<NewsColumnModel> newsColumnModels = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData());
                                removeHideColumnModelByLocal(newsColumnModels);
                                sortColumnModel(newsColumnModels);
                                mEvent.setValue(newsColumnModels);
                                stateLiveData.postSuccess();
                            }
                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            if (1002 == responseException.code
                                    || 1003 == responseException.code
                                    || 1005 == responseException.code
                                    || 1006 == responseException.code) {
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


    /**
     * Fetches the same tree as getColumnListByShow and publishes the first entry's children after
     * only the position filter, ignoring hide flags and saved order. It posts loading on subscribe
     * and idle on completion or error, and it never posts success.
     */
    public void getColumnListAll() {
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        // Unlike the display paths, this observer shows loading as soon as it
                        // subscribes.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                /**
                                 * 移除列表里不需要展示的数据
                                 */
                                removeHideColumn(response.getData().get(0).getChildren());
                                List<NewsColumnModel> newsColumnModels = NewsModelFactory.getNewsModelFactory().getNewsColumModel(response.getData().get(0).getChildren());
                                mEvent.setValue(newsColumnModels);
                            }
                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ResponseException also shows its message as a short toast. Any other
                        // error only returns the state to idle.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 获取所有地市列表
     */
    public void getNewsLocationList() {
        // Scans the top-level entries for the first one whose uuid equals the fixed id, ignoring
        // case, and publishes its converted children. If no entry matches, nothing is published,
        // and only onComplete returns the state to idle.
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        // This path needs both code 0 and non-null data, and either failing posts
                        // error. Null entries inside the list are skipped by the check below.
                        if (response.getCode() == 0 && null != response.getData()) {
                            for (ColumnData service : response.getData()) {
                                if (service != null && "60a3806460b25e809c488c3e".equalsIgnoreCase(service.getUuid())) {
                                    mEvent.setValue(NewsModelFactory.getFactory().getNewsColumModel(service.getChildren()));
                                    // Stops at the first match, so if later entries carry the same
                                    // uuid they are ignored.
                                    break;
                                }
                            }
                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * Publishes the whole top-level list, after removing position-9 entries, rather than one
     * entry's children. Only the filter is guarded against null data, so conversion still runs
     * when data is null.
     */
    public void getNewsCloumnList() {
        Logger.d("进入网络请求");
        mNetWorkModel.getNewColumnList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ColumnData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ColumnData>> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                /**
                                 * 移除列表里不需要展示的数据
                                 */
                                removeHideColumn(response.getData());
                            }
                            // Hide flags and saved order are not applied on this path.
                            mEvent.setValue(NewsModelFactory.getFactory().getNewsColumModel(response.getData()));
                        } else {
                            stateLiveData.postError();
                            Logger.e("请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * 移除栏目管理不需要显示的栏目数据
     */
    public void removeHideColumnModel(List<NewsColumnModel> columnModels) {
        // Null and empty lists are returned untouched. For any other input the list must be
        // mutable, because entries are removed through the iterator.
        if (null == columnModels || columnModels.isEmpty()) {
            return;
        }
        Iterator<NewsColumnModel> iterator = columnModels.iterator();
        while (iterator.hasNext()) {
            NewsColumnModel newsColumnModel = iterator.next();
            // For a column with id "abc" the flag is read from "keyColumnIsNotSelect_abc". It
            // defaults to false, so a column that was never toggled stays in the list. A null id
            // would fail inside concat.
            if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(newsColumnModel.getId()), false)) {
                iterator.remove();
            }
        }
    }

    /**
     * 移除栏目管理不需要显示的栏目数据
     */
    private void removeHideColumn(List<ColumnData> columnModels) {
        // Removes entries in place from the list the caller passed in, which on the request paths
        // is the response's own data. Those entries are therefore also gone from the BaseResponse
        // afterwards.
        if (null == columnModels || columnModels.isEmpty()) {
            return;
        }
        Iterator<ColumnData> iterator = columnModels.iterator();
        while (iterator.hasNext()) {
            ColumnData newsColumnModel = iterator.next();
            // Every entry whose position equals 9 is removed, whatever its other fields hold.
            if (newsColumnModel.getPosition() == 9) {
                iterator.remove();
            }
        }
    }


    /**
     * Sets each model's apporder from the stored order and then sorts the list in ascending order
     * of apporder. The list itself is reordered, and the models are changed too.
     */
    public void sortColumnModel(List<NewsColumnModel> newsColumnModels) {
        if (null == newsColumnModels) {
            return;
        }
        if (!newsColumnModels.isEmpty()) {
            for (NewsColumnModel newsColumnModel : newsColumnModels) {
                // For a column with id "abc" the value is read from "keyColumnSelectNUM_abc". The
                // default is 0, so columns with no saved order sort before any column with a
                // positive order.
                int order = RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("keyColumnSelectNUM_".concat(newsColumnModel.getId()), 0);
                newsColumnModel.setApporder(order);
            }
        }

        // Collections.sort is stable, so ties keep the server's order. For example, apporders A=2,
        // B=0, C=2 sort to B, A, C.
        Collections.sort(newsColumnModels, new Comparator<NewsColumnModel>() {
            @Override
            public int compare(NewsColumnModel o1, NewsColumnModel o2) {
                if (o1.getApporder() == o2.getApporder()) {
                    return 0;
                } else if (o1.getApporder() < o2.getApporder()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 移除不显示的栏目
     */
    public void removeHideColumnModelByLocal(List<NewsColumnModel> columnModels) {
        // Applies the same key check as removeHideColumnModel, and it is the version the two
        // display requests call. Null, empty and mutability rules are the same.
        if (null == columnModels || columnModels.isEmpty()) {
            return;
        }
        Iterator<NewsColumnModel> iterator = columnModels.iterator();
        while (iterator.hasNext()) {
            NewsColumnModel model = iterator.next();
            // A true flag means the user deselected the column, so the column is removed from the
            // list that gets published.
            if (RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("keyColumnIsNotSelect_".concat(model.getId()), false)) {
                iterator.remove();
            }
        }
    }


}
