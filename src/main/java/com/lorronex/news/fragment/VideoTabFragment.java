/*
 * Shows video columns as swipeable tabs, one page fragment per column. onContentReload, first run
 * from initToolbar, asks the view model for the child columns of a parent column whose id depends
 * on whether the app runs in the release environment. Each non-empty column list published on
 * viewModel.mEvent is sorted and copied into asColumnEntitiy. A new ViewPager2 adapter and
 * TabLayoutMediator are then attached. asColumnEntitiy is the state shared by the tab titles, the
 * adapter's page count and createFragment, so it is filled before the adapter is set.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabVideoBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频Fragment
 */
@Route(path = "/video/news/fgt")
public class VideoTabFragment extends BaseTabFragment<FragmentTabVideoBinding, NewsColumnViewModel> {
    /**
     * Column to jump to after the next load; it is matched by id and reset to null once a load has
     * used it, so it applies only once.
     */
    private NewsColumnModel mNewsColumnModel;
    /**
     * Backing list for tabs and pages. It is cleared and refilled on each non-empty emission but
     * never replaced, so the adapter and mediator callbacks that read it by index always see the
     * latest columns.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    private final int REQUEST_CODE = 101;
    /**
     * Tab index to select after a load; any negative value, including the initial -1, leaves the
     * pager's selection as the code above set it.
     */
    private int showTab = -1;

    public VideoTabFragment() {

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.newsPager);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).statusBarView(binding.statusBar).init();
        //获取馆刊所有的栏目
        onContentReload();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        //根据选中的栏目获取是否存在子栏目
        String columnId = "637620f6d5de670079720f9b";
        // Both branches overwrite the initial value, so the environment check alone decides the
        // parent column: release uses one id, and any other environment uses the same id as the
        // default.
        OperatingEnvironmentUtil operatingEnvironmentUtil = new OperatingEnvironmentUtil();
        if (operatingEnvironmentUtil.isReleaseEnvironment()) {
            columnId = "6390040db76003f9c20ed545";
        } else {
            columnId = "637620f6d5de670079720f9b";
        }
        // The return value is not used here; the pager is only rebuilt from the mEvent observer in
        // initViewObservable.
        binding.getViewModel().getChildrenColumnList(columnId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 添加Fragment
         */
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> newsColumnModels) {
                // A null or empty list is ignored, so an empty result keeps the previous tabs and
                // pages on screen.
                if (newsColumnModels != null && !newsColumnModels.isEmpty()) {
                    asColumnEntitiy.clear();
                    // The list goes to sortColumnModel before it is copied, so any reordering
                    // applied to it becomes the tab order.
                    viewModel.sortColumnModel(newsColumnModels);
                    asColumnEntitiy.addAll(newsColumnModels);
                    // A fresh adapter is built on every emission, not updated in place. It uses
                    // the child fragment manager and this fragment's lifecycle, so the page
                    // fragments are nested under this fragment.
                    ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                    binding.newsPager.setAdapter(adapter);
                    binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    // The mediator is attached after setAdapter and names each tab from the column
                    // at the same index; for example, with three columns, tab 2 shows the title of
                    // asColumnEntitiy.get(2).
                    new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            tab.setText(asColumnEntitiy.get(position).getTitle());
                        }
                    }).attach();
                    // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves offscreen page handling to ViewPager2
                    // itself instead of keeping a fixed number of neighbours alive.
                    binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                    if (mNewsColumnModel != null) {
                        int count = asColumnEntitiy.size();
                        // Linear search for the first column whose id equals the requested one.
                        // With no match, or an empty requested id, the current item is left
                        // unchanged.
                        for (int i = 0; i < count; i++) {
                            if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && mNewsColumnModel.getId().equals(asColumnEntitiy.get(i).getId())) {
                                binding.newsPager.setCurrentItem(i);
                                break;
                            }
                        }
                        mNewsColumnModel = null;
                    }
                    // getAdapter() is non-null here because setAdapter ran above in the same
                    // callback.
                    binding.newsPager.getAdapter().notifyDataSetChanged();
                    if (showTab >= 0) {
                        // TabLayout.getTabAt returns null for an index at or past the tab count,
                        // so showTab must stay below asColumnEntitiy.size() or select() fails.
                        binding.newsColumnListView.getTabAt(showTab).select();
                    }
                }
            }
        });
    }

    /**
     * Maps each page position to a column fragment by reading asColumnEntitiy directly, so its
     * count and contents follow that list at call time.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        /**
         * Constructs a new adapter. For this constructor,
         * {@link Lifecycle.State} of the Fragments returned by
         * {@link #createFragment(int)} will be
         * {@link Lifecycle.State#RESUMED}.
         *
         * @param fragmentManager fragment manager retrieved from the hosting Fragment's
         *                        {@link Fragment#getChildFragmentManager()} or from the hosting
         *                        FragmentActivity's {@link FragmentActivity#getSupportFragmentManager()}
         * @param lifecycle       {@link Lifecycle} retrieved from the hosting Fragment using
         *                        {@link Fragment#getLifecycle()} or from the hosting
         *                        FragmentActivity using {@link FragmentActivity#getLifecycle()}
         */
        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions come from getItemCount, which reads the same list, so the index is in
            // range while the list is unchanged.
            NewsColumnModel newsColumnModel = asColumnEntitiy.get(position);
            BaseColumnFragment fragment = null;
            // Checked in order: type "6" wins regardless of content show type; otherwise show type
            // 4 picks the double-list route and anything else the plain list route. For example,
            // type "6" with show type 4 still goes to "/news/read/fgt".
            if ("6".equals(newsColumnModel.getType())) {//阅读
                // Every route receives the column under the key "param". The object navigation()
                // returns is cast to BaseColumnFragment.
                fragment = (BaseColumnFragment) ARouter.getInstance().build("/news/read/fgt").withSerializable("param", newsColumnModel).navigation();
            } else {
                if (4 == newsColumnModel.getContentShowType()) {//双流
                    fragment = (BaseColumnFragment) ARouter.getInstance().build("/newsDouble/list/fgt").withSerializable("param", newsColumnModel).navigation();
                } else {
                    fragment = (BaseColumnFragment) ARouter.getInstance().build("/news/list/fgt").withSerializable("param", newsColumnModel).navigation();
                }
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The page count equals the column count, so the pager and the tab mediator always
            // agree on the number of tabs.
            return asColumnEntitiy.size();
        }
    }
}
