/*
 * Hosts a tab pager for followed content, built the same way as the collection screen. initData
 * resolves communityConsoleI through ARouter, then initTab fills fragmentList and titles, whose
 * indexes match pager positions and tab labels. Only one tab is built: the media page, created
 * through ARouter with the console_win argument set to NO_BAR, and only when the console was
 * resolved.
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
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentFollowBinding;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/follow/setting/fgt")
public class SettingFollowFragment extends BaseFragment<FragmentFollowBinding, EmptyViewModel> {

    /**
     * Page instances for the pager. It is kept index-aligned with titles and rebuilt by initTab.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    CommunityConsoleI communityConsoleI;




    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        // Fetched only when still null, so running initData again reuses the same console.
        if (communityConsoleI == null) {
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }
        binding.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });


        initTab();
    }


    private void initTab() {
        // Clearing both lists keeps tabs from repeating if initTab runs again.
        fragmentList.clear();
        titles.clear();
        // If the console could not be resolved, both lists stay empty and the pager shows no pages
        // and no tabs.
        if (communityConsoleI != null) {
            fragmentList.add( (Fragment)ARouter.getInstance().build("/media/setting/fgt").withSerializable("console_win", Constant.ConsoleWin.NO_BAR).navigation());
            titles.add("媒体号");
        }


        // Uses the child fragment manager and this fragment's lifecycle, so the hosted page
        // belongs to this fragment.
        CollectTabFragmentAdapter adapter = new CollectTabFragmentAdapter(getChildFragmentManager(),getLifecycle());
        binding.newsPager.setAdapter(adapter);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The tab label at each position is taken from titles, which matches the page at
                // the same index.
                tab.setText(titles.get(position));
            }
        }).attach();
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);


        // Makes the pager re-query the item count now that the lists are filled.
        adapter.notifyDataSetChanged();

    }



    /**
     * Returns the prebuilt instances from fragmentList instead of creating new fragments, so each
     * position always maps to the same stored page.
     */
    class CollectTabFragmentAdapter extends FragmentStateAdapter {

        public CollectTabFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }


    }


}
