/*
 * Shows the comments for a news entry, using the list and paging setup in BaseCommentFragment.
 * initData falls back to a NewsModel built from detailModel's id and title when newEntity is
 * unset. It then binds the refresh layout and list and loads the first page. Both refreshData and
 * loadMore ask the view model with "all" and the entity's id.
 */
package com.lorronex.news.fragment.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentCommentBinding;
import com.lorronex.news.fragment.comment.BaseCommentFragment;
import com.lorronex.news.model.NewsModel;

public class CommentFragment extends BaseCommentFragment<FragmentCommentBinding>{

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The fallback copies only id and title, which is all that the refresh and load-more
        // requests below read.
        if (newEntity == null) {
            newEntity = new NewsModel(1);
            newEntity.setId(detailModel.getId());
            newEntity.setTitle(detailModel.getTitle());
        }

        bindView(binding.swipeRefresh);
        // The adapter is built over mDataList, the list the base class fills.
        initView(binding.rvList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));

        //刷新评论
        refreshList();

        initAdapter();
    }

    private void refreshList() {
        refreshData();
    }

    @Override
    protected void loadMore() {
        // The same id as refreshData is passed, so a page loaded here continues the entry that the
        // last refresh loaded.
        viewModel.loadMoreData("all", newEntity.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("all", newEntity.getId());
    }
}
