/*
 * Hosts message pages in a fixed TabLayout over a ViewPager2, with a back button that finishes the
 * host activity. initData looks up the community module through ARouter and then calls initTab,
 * which fills fragmentList and titles in step and binds them to the pager. If the module lookup
 * gives null, both lists stay empty and the pager shows no pages.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentFollowBinding;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/setting/fgt")
public class MineMessageFragment extends BaseFragment<FragmentFollowBinding, EmptyViewModel> {
    /**
     * Pages and their tab titles are parallel lists: titles entry i labels fragmentList entry i,
     * so the two must always be filled together.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fragment_follow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        // Looked up only when not yet set, so a repeat of initData reuses the same console.
        if (communityConsoleI == null) {
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }
        binding.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        initTab();
    }

    CommunityConsoleI communityConsoleI;

    private void initTab() {
        // Both lists are cleared first, so running initTab again does not add the page a second
        // time.
        fragmentList.clear();
        titles.clear();

        // The community page and its title are added together, keeping the two lists the same
        // length.
        if (communityConsoleI != null) {
            fragmentList.add(communityConsoleI.createMessageFragment());
            titles.add(getString(R.string.message_community));
        }

        CollectTabFragmentAdapter adapter = new CollectTabFragmentAdapter(getChildFragmentManager(), getLifecycle());
        binding.newsPager.setAdapter(adapter);
        // Fixed mode spreads the tabs across the bar's width instead of letting them scroll.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        adapter.notifyDataSetChanged();
    }

    class CollectTabFragmentAdapter extends FragmentStateAdapter {

        public CollectTabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initTab rather than creating a new fragment on each
            // call.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
