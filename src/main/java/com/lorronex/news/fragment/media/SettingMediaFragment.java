/*
 * Shows the list of media the user follows inside settings. Setup binds pull-to-refresh and a
 * MediaColumnAdapter over mDataList, then asks MediaListViewModel for the "follow" list with no
 * keyword. The first load and every later pull-to-refresh go through the same refreshNewsList
 * call, and load-more asks for the next page of the same type. A "console_win" argument can hide
 * the top bar.
 */
package com.lorronex.news.fragment.media;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.FragmentSettingFollowBinding;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;

//设置中的订阅列表
@Route(path = "/media/setting/fgt")
public class SettingMediaFragment extends BaseMediaFragment<FragmentSettingFollowBinding, MediaListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_follow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        //监听刷新事件
        bindView(binding.refreshLayout);
        //初始化recycleview
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new MediaColumnAdapter(mDataList));
        if (getArguments() != null){
            // The argument is compared with NO_BAR by identity with ==. With no arguments or any
            // other value, the header stays visible.
            if (Constant.ConsoleWin.NO_BAR== getArguments().getSerializable("console_win")){
                binding.viewTopBar.headLayout.setVisibility(View.GONE);
            }
        }
        // The subscribe title string is passed as the format argument of setting_my_title.
        binding.viewTopBar.topTitle.setText(getString(R.string.setting_my_title,getString(R.string.setting_subscribe_title)));
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        });
        refreshNewsList();
        initAdapter();
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData("follow");
    }

    @Override
    protected void refreshData() {
        // Delegates so pull-to-refresh and the first load in initData send the same request.
        refreshNewsList();
    }

    private void refreshNewsList() {
        viewModel.refreshData("follow");
    }

}
