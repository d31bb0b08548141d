/*
 * Deprecated base for column list screens that reads a column model from the arguments and sets up
 * list animation and pull-to-refresh. setRecyclerView seeds the data list with placeholder items
 * and records the RecyclerView. The layout manager from getLinerLayoutManager then runs a Spruce
 * entry animation on that view after each layout pass. initSwipeRefresh wires pull-down and
 * pull-up gestures to the abstract refreshList and loadMore that subclasses implement.
 * setRecyclerView has to be called before the first layout, because the animation targets the
 * stored view.
 */
package com.lorronex.news.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.willowtreeapps.spruce.Spruce;
import com.willowtreeapps.spruce.SpruceAnimator;
import com.willowtreeapps.spruce.animation.DefaultAnimations;
import com.willowtreeapps.spruce.sort.LinearSort;

import java.util.List;

@Deprecated
public abstract class BaseColumnListFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    public static final String PARAM_COLUMN = "param";

    @Autowired(name = PARAM_COLUMN)
    protected NewsColumnModel mNewsColumnModel;
    /**
     * Replaced by a new animator on every layout pass; the old one is not kept.
     */
    private SpruceAnimator spruceAnimator;
    /**
     * Set only by setRecyclerView and read by the layout manager when it builds the animation.
     */
    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable(PARAM_COLUMN);
            Logger.i(getTitle());
        }
    }

    public String getTitle() {
        if (mNewsColumnModel != null) {
            return mNewsColumnModel.getTitle();
        } else {
            return "";
        }
    }

    /**
     * 第一次数据展示,给一个默认动画
     */
    protected void setRecyclerView(RecyclerView recyclerView, List<NewsModel> modelList) {
        // Adds ten NewsModel(2001) items to the caller's list, which must therefore be mutable;
        // the items are appended, not swapped in.
        for (int i = 0; i < 10; i++) {
            modelList.add(new NewsModel(2001));
        }
        mRecyclerView = recyclerView;
    }

    protected LinearLayoutManager getLinerLayoutManager() {
        // The Spruce animation is built and started inside onLayoutChildren, so it runs on every
        // layout pass and not only the first.
        return new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                spruceAnimator = new Spruce.SpruceBuilder(mRecyclerView)
                        .sortWith(new LinearSort(100, false, LinearSort.Direction.TOP_TO_BOTTOM))
                        .animateWith(DefaultAnimations.dynamicTranslationUpwards(mRecyclerView))
                        .start();
            }
        };
    }

    protected void initSwipeRefresh(SmartRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the header after a two-second delay, whether or not
                // refreshList has finished loading.
                refreshLayout.finishRefresh(2000);
                refreshList();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is likewise closed after two seconds, independent of how long
                // loadMore takes.
                refreshLayout.finishLoadMore(2000);
                loadMore();
            }
        });
    }

    protected abstract void refreshList();

    protected abstract void loadMore();

}
