/*
 * Tabbed search host driven by SearchNumberViewModel. Each emission of mTab refills
 * asArticleTypeList, installs a new pager adapter and attaches a TabLayoutMediator titled from
 * that list. The adapter chooses each page by type: MEDIA_NUMBER goes to a separate result route,
 * and every other type goes to the news result route. Only the type and keyword are passed on; no
 * column id is forwarded.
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
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ItemNumberTablayoutLayoutBinding;
import com.lorronex.news.viewmodel.SearchNumberViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/searchNumberTab/number/fgt")
public class SearchTabNumberLayoutFragment extends BaseFragment<ItemNumberTablayoutLayoutBinding, SearchNumberViewModel> {
    // 内容类型
    final List<Constant.ArticleType> asArticleTypeList = new ArrayList<>();
    private String keyword;//搜索关键字

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.item_number_tablayout_layout;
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
        // Runs on every emission; clearing first keeps the tabs equal to the latest list instead
        // of letting it grow.
        viewModel.mTab.observe(this, list -> {
            asArticleTypeList.clear();
            asArticleTypeList.addAll(list);
            // A new adapter per emission; its count and pages read asArticleTypeList, so the list
            // is refilled before it is attached.
            SearchTabFragmentAdapter mTabFragmentAdapter = new SearchTabFragmentAdapter(getChildFragmentManager(),getLifecycle());
            binding.newsPager.setAdapter(mTabFragmentAdapter);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // Titles use the same index as the pager, so each tab matches its page.
                    tab.setText(asArticleTypeList.get(position).getString());
                }
            }).attach();
            // Leaves retention of off-screen pages to ViewPager2's default behaviour.
            binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            mTabFragmentAdapter.notifyDataSetChanged();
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

    class SearchTabFragmentAdapter extends FragmentStateAdapter {

        public SearchTabFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // The enum value picks the route; MEDIA_NUMBER is the only named case, so any other
            // type, present or added later, opens the news results page.
            switch (asArticleTypeList.get(position)) {
                case MEDIA_NUMBER://自媒体号type
                    return (Fragment) ARouter.getInstance().build("/searchNumberResult/number/fgt")
                            .withSerializable("type",asArticleTypeList.get(position))
                            .withSerializable("keyword", keyword)
                            .navigation();
                default:
                    // No column id is set here, so the news result page reads it as null.
                    return (Fragment) ARouter.getInstance()
                            .build("/searchResult/news/fgt")
                            .withSerializable("type",asArticleTypeList.get(position))
                            .withSerializable("keyword", keyword)
                            .navigation();
            }
        }

        @Override
        public int getItemCount() {
            return asArticleTypeList.size();
        }
    }

}
