/*
 * Shows local news as swipeable tabs: initData styles the status bar and asks the view model for
 * city data, and each non-empty column list posted to mEvent rebuilds a ViewPager2 and its
 * TabLayout. The fragment keeps its own copy of the columns, and both the tab titles and
 * ColumnFragmentAdapter read that copy, so it must be refreshed before a new adapter is set. A
 * column handed back through onActivityResult is held in mNewsColumnModel and used once, on the
 * next list, to jump to the matching page.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabLocalBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/local/news/fgt")
public class LocalTabFragment extends BaseTabFragment<FragmentTabLocalBinding, NewsColumnViewModel> {
    /**
     * Columns backing the pager; entry i here gives both tab i's title and the page built by
     * createFragment(i).
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    private final int REQUEST_CODE = 101;
    /**
     * Column to jump to after the next list arrives; set only in onActivityResult and cleared once
     * it has been used.
     */
    private NewsColumnModel mNewsColumnModel;

    /**
     * Tab to select after each rebuild; -1 means no tab is forced.
     */
    private int showTab = -1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_local;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).statusBarColor(R.color.transparent_color).init();
        binding.getViewModel().getNewsLocationList();//获取城市信息
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> asColumnEntitiy) {
                // A null or empty emission leaves the current tabs and pages as they are.
                if (asColumnEntitiy == null || asColumnEntitiy.isEmpty()) {
                    return;
                }
                // The old copy is cleared first, so a repeated emission replaces the columns
                // rather than appending to them.
                LocalTabFragment.this.asColumnEntitiy.clear();
                viewModel.sortColumnModel(asColumnEntitiy);
                LocalTabFragment.this.asColumnEntitiy.addAll(asColumnEntitiy);
                // A fresh adapter and mediator are built for every list, so the tab count and
                // titles follow the new columns.
                ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                binding.newsPager.setAdapter(adapter);
                binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(LocalTabFragment.this.asColumnEntitiy.get(position).getTitle());
                    }
                }).attach();
                // With the default limit, neighbouring pages are not kept built ahead of time.
                binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                if (mNewsColumnModel != null) {
                    int count = LocalTabFragment.this.asColumnEntitiy.size();
                    // Linear search by id. For columns with ids a, b and c and a saved id of b,
                    // the pager moves to page 1. With no match or an empty saved id, it stays
                    // where it is.
                    for (int i = 0; i < count; i++) {
                        if (!TextUtils.isEmpty(mNewsColumnModel.getId())) {
                            if (mNewsColumnModel.getId().equals(LocalTabFragment.this.asColumnEntitiy.get(i).getId())) {
                                binding.newsPager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                    // Cleared even when nothing matched, so a stale target never affects a later
                    // list.
                    mNewsColumnModel = null;
                }
                binding.newsPager.getAdapter().notifyDataSetChanged();
                if (showTab >= 0) {
                    binding.newsColumnListView.getTabAt(showTab).select();
                }
                setLoadSir(binding.newsPager);
            }
        });
    }

    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel dataBean = asColumnEntitiy.get(position);
            // Columns of type "6" open the read route and every other type opens the list route;
            // both receive the column as the serializable "param" extra.
            if ("6".equals(dataBean.getType())) {
                return (BaseColumnFragment) ARouter.getInstance().build("/news/read/fgt").withSerializable("param", dataBean).navigation();
            } else {
                return (BaseColumnFragment) ARouter.getInstance().build("/news/list/fgt").withSerializable("param", dataBean).navigation();
            }
        }

        @Override
        public int getItemCount() {
            // Page count follows the fragment's column copy, which the observer refreshes before
            // setting the adapter.
            return asColumnEntitiy.size();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result with this request code reloads the columns whatever resultCode is. A
            // column in the "key" extra becomes the page to show once the new list arrives.
            case REQUEST_CODE:
                binding.getViewModel().getColumnListByShow();
                if (data != null && data.hasExtra("key")) {
                    NewsColumnModel mNewsColumnModel = (NewsColumnModel) data.getSerializableExtra("key");
                    this.mNewsColumnModel = mNewsColumnModel;
                }
                break;
            default:
                break;
        }
    }
}
