/*
 * Tracks paging for list view models and turns each loaded page into a load state and a list
 * event. refreshData resets to defaultPage, and loadMoreData moves to the page after the last one
 * that loaded. Subclasses implement load and report results through onLoadListSuccess.
 */
package com.lorronex.common.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.event.SingleLiveEvent;

import java.util.List;

public abstract class BaseListViewModel<D> extends BaseViewModel {
    protected int defaultPage = 0; // 默认分页页码
    protected int pageSize = 10; // 分页每页数据
    protected int pageNo = 0; // 数据所在的页码
    private int loadedPageNo = 0; // 最后一次加载成功的页码
    protected SingleLiveEvent<List<D>> mListEvent = new SingleLiveEvent<>();

    public BaseListViewModel(@NonNull Application application) {
        super(application);
        // Called from the constructor so subclasses can change defaultPage or pageSize before any
        // load; a subclass's own field initializers have not run yet at this point.
        initPageConfig();
    }

    public int getPageNo() {
        return pageNo;
    }

    protected void initPageConfig() {

    }

    protected void restPage() {
        pageNo = defaultPage;
    }

    /**
     * 刷新数据
     */
    public void refreshData(String... params) {
        restPage();
        load(params);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(String... params) {
        // The page follows the last page that loaded, so a page whose load failed is requested again.
        pageNo = loadedPageNo + 1;
        load(params);
    }

    /**
     * 加载哪个页面
     *
     * @param params
     */
    protected abstract void load(String... params);

    protected void onLoadListSuccess(List<D> data) {
        // Recorded even when the page is empty or null, so the next loadMoreData asks for the page
        // after this one.
        loadedPageNo = pageNo;
        if (pageNo == defaultPage) {
            if (null != data) {
                if (data.isEmpty()) {
                    stateLiveData.postNoData();
                } else {
                    // A short page means there are no further pages: with pageSize 10, a first
                    // page of 7 items posts NoMoreData and still delivers the 7 items, while 10
                    // items posts Success.
                    if (data.size() < pageSize) {
                        stateLiveData.postNoMoreData();
                    } else {
                        stateLiveData.postSuccess();
                    }
                    mListEvent.setValue(data);
                }
            } else {
                stateLiveData.postNoData();
            }
        } else if (null == data) {
            stateLiveData.postNoMoreData();
        } else if (data.isEmpty()) {
            stateLiveData.postNoMoreData();
            mListEvent.setValue(data);
        } else {
            if (data.size() < pageSize) {
                stateLiveData.postNoMoreData();
            } else {
                stateLiveData.postSuccess();
            }
            mListEvent.setValue(data);
        }
    }
}
