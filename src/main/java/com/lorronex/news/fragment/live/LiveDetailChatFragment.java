/*
 * Shows a live event's chat room as a refreshable comment list. The detail model arrives in the
 * fragment arguments, and its id drives every CommentVM request, always with the scope "all".
 * Pull-to-refresh, the initial load and any REFRESH_COMMENT event on the LiveEventBus all go
 * through refreshList. Paging also asks the view model for the article's discussion list.
 */
package com.lorronex.news.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ChatListAdapter;
import com.lorronex.news.databinding.FragmentLiveDetailChatLayoutBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.CommentVM;

import java.io.Serializable;

/**
 * 详情 - 聊天室
 *
 */
@Route(path = "/live/detail/chat/fgt")
public class LiveDetailChatFragment extends BaseListFragment<FragmentLiveDetailChatLayoutBinding, CommentVM, NewsModel> {
    private ChatListAdapter mAdapter;
    @Autowired(name = PARAM_KEY_DETAIL)
    protected NewsDetailModel detailModel;

    /**
     * LiveDetailFragment passes the detail under this key.
     */
    public static final String PARAM_KEY_DETAIL = "param_detail";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_chat_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the argument again with a type check, so a missing or other-typed value leaves
        // detailModel as it was.
        if (getArguments() != null) {
            Serializable object = getArguments().getSerializable(PARAM_KEY_DETAIL);
            if (object != null && object instanceof NewsDetailModel) {
                this.detailModel = (NewsDetailModel) object;
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // The observer is bound to this fragment's lifecycle, and event types other than
        // REFRESH_COMMENT are ignored.
        LiveEventBus
                .get(EventFactory.EventModel.class).observe(this, (eventModel) -> {
            switch (eventModel.getType()) {
                case REFRESH_COMMENT:
                    refreshList();
                    break;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        // The adapter wraps mDataList from the base class.
        initView(binding.rvList, new LinearLayoutManager(getActivity()), new ChatListAdapter(mDataList, getActivity()));
        refreshList();
    }

    private void refreshList() {
        // Needs detailModel to be set; the first call comes at the end of initData.
        viewModel.refreshData("all", detailModel.getId());
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData("all", detailModel.getId());
        // Besides the next page, paging also requests the discussion list for the same id.
        viewModel.getDiscussListByArticleId(detailModel.getId());
    }

    @Override
    protected void refreshData() {
        refreshList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
