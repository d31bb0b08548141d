/*
 * Hosts the sub-columns of one column as swipeable pages under a scrollable tab strip. initData
 * reads the parent column from the "model" argument. If the column or its children are missing, it
 * returns early and the pager stays empty. Otherwise the inner adapter creates one routed column
 * fragment per child, and the mediator labels each tab with that child's title. Tabs and pages
 * both index the same children list, so tab i always matches page i. initToolbar sets a fixed
 * title and makes the back button finish the host activity.
 */
package com.lorronex.news.fragment.affairs;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentAffairsBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.AffairsViewModel;
import com.lorronex.view.NightStatusView;

/**
 * 新闻栏目容器
 */
@Route(path = "/news/affairs/fgt")
public class AffairsFragment extends BaseFragment<FragmentAffairsBinding, AffairsViewModel> {

    /**
     * Set in initData; the tab strategy and the page adapter both read its children and assume
     * that list is non-null.
     */
    NewsColumnModel mNewsColumnModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_affairs;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(false).init();
        binding.viewTopBar.topTitle.setText("法律法规");
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is null once the fragment is detached, and finishing it is then
                // skipped.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        onContentReload();
    }

    @Override
    public void initData() {
        super.initData();

        mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable("model");
        // This early return keeps the adapter and mediator, which call getChildren() without
        // checks, from ever seeing a null model or list.
        if (mNewsColumnModel == null || mNewsColumnModel.getChildren() == null) {
            return;
        }
        // Using the child fragment manager and this fragment's lifecycle ties the page fragments
        // to this fragment instead of to the activity.
        ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
        binding.newsPager.setAdapter(adapter);
        binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The pager's adapter is set before attach, since TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                NewsColumnModel model = mNewsColumnModel.getChildren().get(position);
                tab.setText(model.getTitle());
            }
        }).attach();
        // With the default, pages are created only as needed.
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        adapter.notifyDataSetChanged();

    }


    /**
     * A non-static inner class, so it reads the enclosing fragment's current mNewsColumnModel each
     * time a page is created or counted.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel model = mNewsColumnModel.getChildren().get(position);
            // The router builds the fragment registered at "/affairs/column/fgt", which is
            // AffairsColumnFragment, and passes the child column under "param", the key that
            // fragment reads.
            Fragment fragment = (Fragment) ARouter.getInstance()
                    .build("/affairs/column/fgt")
                    .withSerializable("param", model)
                    .navigation();
            return fragment;
        }

        @Override
        public int getItemCount() {
            // One page per child column; for example, a column with 3 children yields 3 tabs and 3
            // pages.
            return mNewsColumnModel.getChildren().size();
        }
    }
}
