/*
 * Shows a paged list of followed users or of fans, chosen by the "user_list_type" argument, on top
 * of BaseListFragment's refresh and load-more plumbing. initData reads the arguments, sets up the
 * list and its adapter, and then asks UserListVM for the first page. The follow buttons in each
 * row call followVM. followVM's followEvent and cancelFollowEvent observers then update the
 * matching row in mDataList and redraw only that row. diffList drops incoming items whose id is
 * already shown, so a page that overlaps the list does not add duplicates.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvofen.app_jp.activity.UserDetailActivity;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingFollowUserBinding;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.UserListVM;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * description:关注/粉丝用户列表Fragment
 */
@Route(path = "/follow/user/fgt")
public class SettingFollowUserFragment extends BaseListFragment<FragmentSettingFollowUserBinding, UserListVM, NewsModel> {

    /**
     * 0 means the followed-users list ("follow" requests) and any other value means the fans list
     * ("fan" requests); it is overwritten from the "user_list_type" argument in initData.
     */
    private int listType = 0;
    CommunityConsoleI communityConsoleI;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_follow_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        // Only the fans list (listType 1) asks NightStatusView to fit system windows.
        if(listType == 1){
            NightStatusView.with(this).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void initData() {
        super.initData();

        if(communityConsoleI == null){
            // The community console is looked up once through ARouter and kept for later calls.
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }

        bindView(binding.refreshLayout);

        // The adapter wraps mDataList itself, so the follow observers below can edit entries of
        // mDataList and redraw one row by its index.
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new ListItemSelectAdapter(mDataList));

        if(getArguments() != null){
            // listType must be set here, before refreshData below, because refreshData picks
            // "follow" or "fan" from it.
            listType = getArguments().getInt("user_list_type");
            // When "console_win" is NO_BAR the whole header is hidden. Otherwise it is shown, and
            // only the fans list swaps in the mine_fans title.
            if(Constant.ConsoleWin.NO_BAR == getArguments().getSerializable("console_win")){
                binding.viewTopBar.headLayout.setVisibility(View.GONE);
            }else {
                binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
                if(listType == 1){
                    binding.viewTopBar.topTitle.setText(getString(R.string.mine_fans));
                }
            }
        }

        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        });

        //refresh
        refreshData();

        initAdapter();
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Cast is valid because the adapter only ever holds NewsModel items;
                // rows without an author are ignored, as in convert.
                NewsModel newsModel = (NewsModel) baseQuickAdapter.getData().get(i);
                // Tapping a row opens UserDetailActivity with the author's id and the row's follow
                // flag as extras.
                if(newsModel.getAuthorModel() == null){
                    return;
                }

                Intent intent = new Intent(getContext(), UserDetailActivity.class);
                intent.putExtra("userId", newsModel.getAuthorModel().getId());
                intent.putExtra("isFollowUser", newsModel.getIsFollow());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadMore() {
        // Uses the same listType rule as refreshData, so later pages come from the same endpoint
        // as the first one.
        if(listType == 0){
            viewModel.loadMoreData("follow");
        }else {
            viewModel.loadMoreData("fan");
        }
    }

    @Override
    protected void refreshData() {
        if(listType == 0){
            viewModel.refreshData("follow");
        }else {
            viewModel.refreshData("fan");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Runs after a follow request made from a row's button: the first row whose author id
        // matches is marked followed and only that row is redrawn. Rows without an author are
        // skipped.
        viewModel.followVM.followEvent.observe(this, userId -> {
            for(int i=0;i<mDataList.size();i++){
                NewsModel newsModel = mDataList.get(i);
                if(newsModel.getAuthorModel() != null && userId.equals(newsModel.getAuthorModel().getId())){
                    newsModel.getAuthorModel().setFollow(true);
                    mListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });

        // Mirrors the follow observer: the first matching author is marked not followed and its
        // row is redrawn.
        viewModel.followVM.cancelFollowEvent.observe(this, userId -> {
            for(int i=0;i<mDataList.size();i++){
                NewsModel newsModel = mDataList.get(i);
                if(newsModel.getAuthorModel()!=null && userId.equals(newsModel.getAuthorModel().getId())){
                    newsModel.getAuthorModel().setFollow(false);
                    mListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    /**
     * Returns true when an item with the same id is already in mDataList. An entity with a null id
     * is never treated as a duplicate, so it is always added.
     */
    protected boolean isHaveEntity(NewsModel entity){
        if(entity.getId() == null || mDataList.isEmpty()){
            return false;
        }
        for (NewsModel existEntity : mDataList) {
            if (entity.getId().equals(existEntity.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> list) {
        List<NewsModel> destList = new ArrayList<>();
        if(list == null || list.isEmpty()){
            return destList;
        }

        for (NewsModel entity : list) {
            if (!isHaveEntity(entity)) {
                destList.add(entity);
            }
        }
        return destList;
    }

    /**
     * Every row uses item type 24, the user layout; it shows the author's name, description,
     * follow button and avatar.
     */
    class ListItemSelectAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

        public ListItemSelectAdapter(List<NewsModel> data) {
            super(data);
            addItemType(24, R.layout.news_user_item);//用户
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsModel newsModel) {

            // Rows whose NewsModel has no author are left unbound, matching the click handler,
            // which also ignores them.
            if (null == newsModel.getAuthorModel()){
                return;
            }
            AuthorModel authorModel = newsModel.getAuthorModel();

            helper.setText(R.id.service_list_item_title, authorModel.getName());

            helper.setText(R.id.item_description, authorModel.getContext());

            TextView girdTextView = helper.getView(R.id.service_follow);
            // The button's text and selected state both follow isFollow, so the follow and
            // unfollow looks stay in step.
            girdTextView.setText(authorModel.isFollow() ? R.string.subscribe_on : R.string.subscribe_off);
            girdTextView.setSelected(authorModel.isFollow());

            girdTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click only sends the request. The row changes state once followEvent or
                    // cancelFollowEvent comes back and the observers above update it.
                    if(authorModel.isFollow()){
                        viewModel.followVM.cancelFollowUser(authorModel.getId());
                    }else {
                        viewModel.followVM.followUser(authorModel.getId());
                    }
                }
            });

            ImageView imageView = helper.findView(R.id.iv_image);
            ImageLoadUtile.headImageDisplay(imageView, authorModel.getImageUrl());
        }
    }

}
