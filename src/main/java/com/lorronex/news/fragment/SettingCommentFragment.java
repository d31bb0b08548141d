/*
 * Lists the current user's comments with pull-to-refresh and paging, delegating both loads to
 * CommentVM with the arguments "mine" and "1". Tapping a row that carries an article id asks
 * compoDetailViewModel for that article's detail. When its mEvent emits a detail, the fragment
 * builds a model from it and opens the detail screen through DetailUtils. diffList drops incoming
 * rows whose comment id is already shown, so overlapping pages do not add duplicates.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MineCommentAdapter;
import com.lorronex.news.databinding.FragmentSettingCommentBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/comment/mine/fgt")
public class SettingCommentFragment extends BaseListFragment<FragmentSettingCommentBinding, CommentVM, NewsModel> {

    /**
     * Created in initData if still missing. initViewObservable observes its mEvent, so it must
     * exist before that runs.
     */
    private CompoDetailViewModel compoDetailViewModel;




    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_comment;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.refreshLayout);
        // The adapter is built on mDataList itself, so the rows the base list adds to that list
        // are what the adapter shows.
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new MineCommentAdapter(R.layout.item_mine_comment, mDataList));
        if  (compoDetailViewModel == null) {
            compoDetailViewModel = createViewModel(this, CompoDetailViewModel.class);
        }
        // When the arguments carry console_win set to NO_BAR, the top header is hidden.
        if (getArguments() != null && Constant.ConsoleWin.NO_BAR == getArguments().getSerializable("console_win")) {
            binding.viewTopBar.headLayout.setVisibility(View.GONE);
        }
        binding.viewTopBar.topTitle.setText( getString(R.string.setting_my_title, getString(R.string.setting_comment)));
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });


        // Starts the first page load before the row click handling is wired.
        refreshNewsList();
        initAdapter();

    }

    private void initAdapter() {
        mListAdapter.addChildClickViewIds(R.id.ll_article);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows whose comment has no article id are ignored on tap.
                if (!TextUtils.isEmpty(mDataList.get(position).getCommentData().getArticleId())) {
                    NewsModel model = new NewsModel(1);
                    model.setId(mDataList.get(position).getCommentData().getArticleId());
                    compoDetailViewModel.getNewsDetail(model);
                }
            }
        });
    }



    @Override
    protected void loadMore() {
        // Loads the next page with the same arguments as a refresh. Rows are filtered through
        // diffList.
        viewModel.loadMoreData("mine","1");

    }

    @Override
    protected void refreshData() {
        refreshNewsList();
    }

    private void refreshNewsList() {
        viewModel.refreshData("mine","1");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        compoDetailViewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                // A null emission is skipped, so only a real detail opens a screen.
                if (newsDetailModel != null) {
                    NewsModel model = new NewsModel(10);
                    model.setId(newsDetailModel.getId());
                    model.setType(newsDetailModel.getType());
                    DetailUtils.getDetailActivity(model);
                }
            }
        });
    }

    private boolean isHaveEntity(NewsModel model) {
        // Incoming rows with no comment data or no comment id are never treated as duplicates, so
        // diffList always keeps them.
        if (model.getCommentData()== null || model.getCommentData().getId() == null)  {
            return false;
        }
        if (mDataList.isEmpty()) return false;
        for (NewsModel item : mDataList) {
            if (model.getCommentData().getId().equals(item.getCommentData().getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> list) {
        List<NewsModel> newList = new ArrayList<>();
        if (list != null) {
            for (NewsModel item : list) {
                if (!isHaveEntity(item)) {
                    newList.add(item);
                }
            }
        }
        return newList;
    }
}
