/*
 * Hosts news search results as swipeable tabs, one per article type. initData asks
 * SearchNewsViewModel for the tabs. Each emission of mArticleTypeList refills asArticleTypeList,
 * installs a fresh pager adapter and attaches a TabLayoutMediator that titles tabs from the same
 * list. Each page is a result fragment built through the router from that tab's type plus the
 * keyword and column id taken from this fragment's arguments.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ItemTablayoutLayoutBinding;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/searchTab/news/fgt")
public class SearchTabLayoutFragment extends BaseFragment<ItemTablayoutLayoutBinding, SearchNewsViewModel> {
    // 内容类型
    private final List<Constant.ArticleType> asArticleTypeList = new ArrayList<>();
    private String keyword;//搜索关键字
    /**
     * Passed unchanged to every result tab; stays null when no arguments were given.
     */
    private String columnId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.item_tablayout_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            columnId = getArguments().getString("columnId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getTabs();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mArticleTypeList.observe(this, new Observer<List<Constant.ArticleType>>() {
            @Override
            public void onChanged(List<Constant.ArticleType> articleTypes) {
                // 重复emit的时候先clear一下
                asArticleTypeList.clear();
                asArticleTypeList.addAll(articleTypes);
                // A fresh adapter on every emission; its item count and its pages both read
                // asArticleTypeList, so the list must be filled before it is attached.
                SearchTabFragmentAdapter mTabFragmentAdapter = new SearchTabFragmentAdapter(getChildFragmentManager(),getLifecycle());
                binding.newsPager.setAdapter(mTabFragmentAdapter);
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // 设置数据
                new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Titles use the same list index as the pager, so each tab matches its
                        // page.
                        tab.setText(asArticleTypeList.get(position).getString());
                    }
                }).attach();
                // Leaves retention of off-screen pages to ViewPager2's default behaviour.
                binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                mTabFragmentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards this fragment's visibility to the shared video player, and releases the player
        // on destroy.
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //不可见的即将退出的时候
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }

    /**
     * Creates pages on demand; position i always maps to the i-th entry of asArticleTypeList.
     */
    class SearchTabFragmentAdapter extends FragmentStateAdapter {
        public SearchTabFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // Targets the route declared on SearchTabFragment, which reads "type", "keyword" and
            // "columnId" back from its arguments.
            return (Fragment) ARouter.getInstance()
                    .build("/searchResult/news/fgt")
                    .withSerializable("type",asArticleTypeList.get(position))
                    .withSerializable("keyword", keyword)
                    .withString("columnId",columnId)
                    .navigation();
        }

        @Override
        public int getItemCount() {
            return asArticleTypeList.size();
        }
    }

}
