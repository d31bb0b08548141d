/*
 * Shows one news column as an expandable list of groups and their items. initData reads the column
 * from the "param" argument, requests that column's list from the view model and wires the list
 * and refresh controls. initViewObservable puts each list the view model posts to mListEvent into
 * the adapter. Pull-to-refresh repeats the same request, and the observer stops the refresh
 * spinner. Tapping a group row expands or collapses it, and tapping any other row opens that
 * item's detail screen.
 */
package com.lorronex.news.fragment.affairs;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.AffairsAdapter;
import com.lorronex.news.databinding.FragmentAffairsListBinding;
import com.lorronex.news.model.AffairsGroupModel;
import com.lorronex.news.model.AffairsItemModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.AffairsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻栏目列表
 */
@Route(path = "/affairs/column/fgt")
public class AffairsColumnFragment extends BaseFragment<FragmentAffairsListBinding, AffairsViewModel> {

    List<BaseNode> mDatas = new ArrayList<>();

    NewsColumnModel mNewsColumnModel;
    AffairsAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_affairs_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The fragment must be created with an arguments bundle holding a NewsColumnModel under
        // "param", which is the key AffairsFragment's page adapter uses; without the bundle this
        // line throws.
        mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable("param");

        // Only pull-to-refresh is enabled, because each request returns the whole column and the
        // observer replaces the list rather than appending to it.
        binding.swipeRefresh.setEnableLoadMore(false);
        viewModel.getNewsListByColumnAndPageNumber(mNewsColumnModel.getId());
        mAdapter = new AffairsAdapter();
        binding.newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.newsList.setAdapter(mAdapter);
        //刷新监听
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getNewsListByColumnAndPageNumber(mNewsColumnModel.getId());
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row's view id decides its kind: a view with id rootView is treated as a
                // group and cast to AffairsGroupModel, and every other row is cast to
                // AffairsItemModel, so a row of either type in the wrong layout throws
                // ClassCastException.
                if (view.getId() == R.id.rootView) {
                    AffairsGroupModel groupModel = (AffairsGroupModel) mAdapter.getItem(position);
                    if (groupModel.isExpanded()) {
                        // The second argument asks the adapter to animate the change; the expanded
                        // flag read above picks the direction.
                        mAdapter.collapse(position, true);
                    } else {
                        mAdapter.expand(position, true);
                    }
                } else {
                    AffairsItemModel affairsItemModel = (AffairsItemModel) mAdapter.getItem(position);
                    // The item's fields are copied onto a new NewsModel because the detail
                    // launcher takes a NewsModel; the item's publish time goes into the time
                    // field.
                    NewsModel newsModel = new NewsModel(5);
                    newsModel.setId(affairsItemModel.getId());
                    newsModel.setTitle(affairsItemModel.getTitle());
                    newsModel.setSource(affairsItemModel.getSource());
                    newsModel.setTime(affairsItemModel.getPublishTime());
                    newsModel.setType(affairsItemModel.getType());
                    newsModel.setUrl(affairsItemModel.getUrl());
                    DetailUtils.getDetailActivity(newsModel);
                }


            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mListEvent.observe(this, new Observer<List<AffairsGroupModel>>() {
            @Override
            public void onChanged(List<AffairsGroupModel> list) {
                // The spinner is stopped on every emission, including the first load, where no
                // refresh was started.
                binding.swipeRefresh.finishRefresh();
                // setList swaps in the new group list in one step, so a refresh never leaves old
                // and new groups mixed together.
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
