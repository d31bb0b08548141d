/*
 * Builds a three-tab collection screen (news, posts, topics) on a ViewPager2 and sends the
 * delete-all, delete and leave-edit actions to whichever page is current. initData first resolves
 * communityConsoleI through ARouter, then initTab fills fragmentList and titles, whose indexes
 * line up with the pager positions and tab labels. Position 0 is handled directly as a
 * CollectionNewsFragment. Every other position is passed to communityConsoleI with the current
 * isEdit flag. The selected tab also decides which page receives forwarded activity results.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentCollectBinding;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/collection/setting/fgt")
public class SettingCollectFragment extends BaseFragment<FragmentCollectBinding, EmptyViewModel> {

    /**
     * Holds the page instances that the adapter hands out. It is kept index-aligned with titles
     * and is rebuilt from scratch by initTab.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    CommunityConsoleI communityConsoleI;

    /**
     * Edit-mode flag shared by the delete handlers and the tab listener. Leaving a tab while it is
     * true takes that page out of edit mode and resets it to false.
     */
    boolean isEdit;



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect;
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
        // Resolved only when still null, so running initData again reuses the same console
        // instance.
        if (communityConsoleI == null) {
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }
        binding.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.delAll.setOnClickListener(v -> clickDelAll());
        binding.delItem.setOnClickListener(v -> clickDel());


        // Must run after communityConsoleI is set, because initTab calls createCollectFragment on
        // it for the posts and topics pages.
        initTab();
    }



    private void clickDelAll() {
        // The current pager position picks the handler. Page 0 uses the news fragment's own
        // delete-all, and any other page goes through the community console.
        int cullentPage = binding.newsPager.getCurrentItem();
        if (cullentPage == 0) {
            ((CollectionNewsFragment) fragmentList.get(cullentPage)).clickDelAll();
        } else {
            // For community pages, both delete buttons make the same call, passing along the
            // current isEdit value.
            communityConsoleI.setEditFragment(fragmentList.get(cullentPage), isEdit);
        }

    }

    private void clickDel() {
        int cullentPage = binding.newsPager.getCurrentItem();
        if (cullentPage == 0) {
            ((CollectionNewsFragment) fragmentList.get(cullentPage)).clickDel();
        } else {
            communityConsoleI.setEditFragment(fragmentList.get(cullentPage), isEdit);
        }
    }


    /**
     * 点击编辑
     */
    private void clickEdit(int cullentPage) {
    }

    private void initTab() {
        // Clearing both lists first keeps pages and titles from doubling if initTab runs again.
        fragmentList.clear();
        titles.clear();
        // The news tab comes first, so position 0 is always a CollectionNewsFragment; the community's
        // collected posts and topics follow it, the pages past 0 that go to communityConsoleI.
        fragmentList.add((Fragment) ARouter.getInstance().build("/collection/news/fgt").navigation());
        titles.add(getString(R.string.news));
        fragmentList.add(communityConsoleI.createCollectFragment(0));
        titles.add("帖子");
        fragmentList.add(communityConsoleI.createCollectFragment(1));
        titles.add("话题");

        // Uses the child fragment manager and this fragment's lifecycle, so the pages are owned by
        // this fragment rather than by the activity.
        CollectTabFragmentAdapter adapter = new CollectTabFragmentAdapter(getChildFragmentManager(), getLifecycle());
        binding.newsPager.setAdapter(adapter);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The tab label at each position comes from titles, which matches the fragment at
                // the same index in fragmentList.
                tab.setText(titles.get(position));
            }
        }).attach();
        // The default limit leaves off-screen page retention to ViewPager2's own caching and asks
        // for no extra preloading.
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { //选中
                Logger.d("收藏选中栏目" + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { //未选中
                int position = tab.getPosition();
                Logger.d("收藏关闭栏目" + position);
                // Only acts when edit mode is on. The page being left gets its edit call (setEdit
                // on page 0, setEditFragment with true otherwise), then the menu is hidden and
                // isEdit flips to false, so the newly selected tab starts out of edit mode.
                if (isEdit) {
                    if (position == 0) {
                        ((CollectionNewsFragment) fragmentList.get(position)).setEdit();
                    } else {
                        communityConsoleI.setEditFragment(fragmentList.get(position), isEdit);
                    }
                    binding.linearLayoutMenu.setVisibility(View.GONE);
                    isEdit = !isEdit;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//重新选择
            }
        });
        // Makes the pager re-query getItemCount after the lists were filled.
        adapter.notifyDataSetChanged();

    }



    /**
     * Pager adapter that returns the prebuilt instances in fragmentList instead of creating new
     * fragments.
     */
    class CollectTabFragmentAdapter extends FragmentStateAdapter {

        public CollectTabFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the same stored instance for a position every time it is asked.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the page under the selected tab, using the tab position as the
        // index into fragmentList.
        fragmentList.get(binding.tabLayout.getSelectedTabPosition()).onActivityResult(requestCode, resultCode, data);
    }

}
