/*
 * Lists every top-level comment of one article with a top bar and an input strip that starts a new
 * article comment. initData sets up the list, takes the article from the "model" argument,
 * triggers the first load, then wires the base listeners. Paging asks CommentVM for "all" comments
 * of the article id.
 */
package com.lorronex.news.fragment.comment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentCommentAllBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.view.NightStatusView;

import java.io.Serializable;

/**
 * CommentAllFragment
 * 评论全部
 */

@Route(path = "/comment/all/fgt")
public class CommentAllFragment extends BaseCommentFragment<FragmentCommentAllBinding> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_all;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
        // Back finishes the whole activity, guarded because the fragment may be detached.
        binding.viewTopBar.topTitle.setText(R.string.all_comment);
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.llInput.setOnClickListener(v -> {
            //显示评论的输入框
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // ARTICLE_COMM marks a comment on the article itself rather than a reply to a
                // comment.
                toolsVM.showCommentWindow(new CommentConfigModel(getContext(), toolsVM,
                        ResourcePreloadUtil.getPreload().getUserInfoModel(), "",
                        newEntity, Constant.CommType.ARTICLE_COMM, null));
            } else {
                // Without login, opens the login screen through the activity type instead.
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }

        });
    }

    @Override
    public void initData() {
        super.initData();

        //初始化recycle
        bindView(binding.swipeRefresh);
        // initView must run before initAdapter below, which configures the adapter and
        // RecyclerView set up here.
        initView(binding.recycleView, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));

        //获得传来的数据
        Serializable serializable = getArguments().getSerializable("model");
        if (serializable != null && serializable instanceof NewsModel) {
            newEntity = (NewsModel) serializable;
            refreshData();
        }

        initAdapter();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void loadMore() {
        // Both paging calls read newEntity's id, so they expect the "model" argument to have been
        // set.
        viewModel.loadMoreData("all", newEntity.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("all", newEntity.getId());
    }


}
