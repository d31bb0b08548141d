/*
 * Shows the news columns as a scrollable tab strip above a ViewPager2, with one page for each
 * column. Setup wires the header buttons and asks the view model for the visible columns. The list
 * posted to mEvent is sorted and copied into asColumnEntitiy. That list then supplies both the tab
 * titles and ColumnFragmentAdapter, which chooses a page fragment for each column. Returning from
 * the column manager reloads the list and reselects the column it hands back. Selecting a tab can
 * switch the whole window between grayscale and normal color, and resuming while on the first tab
 * reapplies grayscale.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.obvofen.app_jp.fragment.AskListFragment;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.widget.IOSActionSheet;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentNewsColumnBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目标题列表
 */
@Route(path = "/news/column/fgt")
public class NewsColumnTabFragment extends BaseTabFragment<FragmentNewsColumnBinding, NewsColumnViewModel> {

    /**
     * Current columns in display order. Tab titles, page count, page fragments and the column
     * manager request all index into this one list. It is cleared and refilled in onChanged before
     * a new adapter is set.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();

    /**
     * Column handed back by the column manager. It is kept until the next list arrives, used there
     * to choose the matching page, then cleared.
     */
    private NewsColumnModel mNewsColumnModel;
    /**
     * Request codes that onActivityResult switches on; REQUEST_CODE is sent when the column
     * manager is opened.
     */
    private final int REQUEST_CODE = 101;
    private final int FLYING_CARD_CODE = 102;
    /**
     * Tab index to force-select after each list load; with the default of -1 no tab is forced.
     */
    private int showTab = -1;
    private long clickTime = 0L;
    private int clickNum = 0;

    /**
     * One instance, returned as the page for every column whose type is "1".
     */
    NewsFlyingCardFragment cardFragment = new NewsFlyingCardFragment();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_column;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        ImmersionBar.with(this).init();
        // Both branches show the same header image. Only the search icon tint and the search
        // button background depend on the festival flag.
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            ImageLoadUtile.display(binding.jianbian,R.mipmap.icon_zsjp);
            binding.ivSearch.setColorFilter(Color.WHITE);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
        }else{
            ImageLoadUtile.display(binding.jianbian,R.mipmap.icon_zsjp);
            binding.ivSearch.setColorFilter(ContextCompat.getColor(getContext(), R.color.tab_text_unselect));
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search);
        }
        // Requests the column list; the result reaches the tabs through the mEvent observer set up
        // in initViewObservable.
        onContentReload();
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.newsPager);

        // Only the festival case replaces the header background; otherwise the layout's own
        // background stays.
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            binding.headLayout.setBackground(getResources().getDrawable(R.mipmap.bg_news_main_festival, null));
        }
        binding.addColumn.setVisibility(View.VISIBLE);
        binding.ivMine.setOnClickListener(view -> {
            // 我的
            ARouter.getInstance().
                    build("/jpapp/my/setting/act")
                    .navigation();
        });

        binding.addColumn.setOnClickListener(view -> {
            // 编辑栏目按钮
            if(asColumnEntitiy.size()>0){
                ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.COLUMN_MANAGER)
                        .withSerializable("model", asColumnEntitiy.get(binding.newsPager.getCurrentItem()))
                        .navigation(getActivity(), REQUEST_CODE);
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 搜索
                ARouter.getInstance().build("/news/search/act").navigation();
            }
        });
    }

    /**
     * 一秒内连续点击时展示切换环境的dialog
     */
    private void showEnvironmentDialog(View view) {
        if (System.currentTimeMillis() - clickTime < 1000L) {
            if (clickNum >= 1) {
                new IOSActionSheet.DialogBuilder(getActivity())
                        .addSheet("生产环境", (d, v) -> {
                            new OperatingEnvironmentUtil().switchEnvironment(true);
                            d.dismiss();
                            getActivity().finish();
                        })
                        .addSheet("测试环境", (d, v) -> {
                            new OperatingEnvironmentUtil().switchEnvironment(false);
                            d.dismiss();
                            getActivity().finish();
                        })
                        .addCancelListener((d, v) -> {
                            d.dismiss();
                        })
                        .create();
                clickNum = 0;
            } else {
                clickNum++;
            }
        } else {
            clickTime = System.currentTimeMillis();
            clickNum = 1;
        }
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        binding.getViewModel().getColumnListByShow();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> columnModels) {
                // A null or empty list is ignored, so the tabs already on screen stay as they are.
                if (columnModels != null && !columnModels.isEmpty()) {
                    asColumnEntitiy.clear();
                    // Sorting happens before the copy, so asColumnEntitiy and columnModels end up
                    // in the same order. The tab listener below reads from asColumnEntitiy by
                    // index.
                    viewModel.sortColumnModel(columnModels);
                    asColumnEntitiy.addAll(columnModels);
                    // A new adapter is built for every list, so the pages are recreated to match
                    // the new columns.
                    ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                    binding.newsPager.setAdapter(adapter);
                    binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    // The mediator reads each title from asColumnEntitiy by position, so the list
                    // must be filled before attach is called.
                    new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // viewpaper和栏目关联
                            tab.setText(asColumnEntitiy.get(position).getTitle());
                        }
                    }).attach();
                    binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

                    // 选中频道
                    if (mNewsColumnModel != null) {
                        int size = asColumnEntitiy.size();
                        // Looks up the returned column by id, starting at index 1. For example,
                        // with a returned id "b" and columns [a, b, c], page 1 is shown. If the id
                        // is empty or nothing matches, the page is left as it is. The saved model
                        // is cleared either way, so a later reload does not jump again.
                        for (int i = 1; i < size; i++) {
                            if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && mNewsColumnModel.getId().equals(asColumnEntitiy.get(i).getId())) {
                                binding.newsPager.setCurrentItem(i);
                                break;
                            }
                        }
                        mNewsColumnModel = null;
                    }
                    adapter.notifyDataSetChanged();

                    // getTabAt returns null for an index outside the tab range, so a stale showTab
                    // selects nothing.
                    if (showTab >= 0) {
                        if (binding.newsColumnListView.getTabAt(showTab) != null) {
                            binding.newsColumnListView.getTabAt(showTab).select();
                        }
                    }

                    binding.newsColumnListView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // isHome records whether the first tab is selected, so that onResume
                            // knows whether to reapply grayscale.
                            int currentIndex = tab.getPosition();
                            if (currentIndex == 0) {
                                isHome = true;
                            } else {
                                isHome = false; // 当前已经不是首页了
                            }
                            // A column without a code leaves the window's current color filter
                            // untouched.
                            if (asColumnEntitiy.get(currentIndex).getCode() != null) {
                                Paint mPaint = new Paint();
                                ColorMatrix mColorMatrix = new ColorMatrix(); // 颜色矩阵
                                // Only the "home" column with the gray flag set turns the window
                                // gray (saturation 0). Any other column with a code restores full
                                // color with saturation 1, which undoes an earlier gray.
                                if (asColumnEntitiy.get(tab.getPosition()).getCode().equals("home")
                                        && ResourcePreloadUtil.getPreload().isGray()) {
                                    mColorMatrix.setSaturation(0);// 设置饱和度为0
                                } else {
                                    mColorMatrix.setSaturation(1);// 设置饱和度为1
                                }
                                mPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix)); // 颜色过滤器，用来设置画笔
                                //将整个Activity设置灰度
                                getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies grayscale on return while the first tab is selected and the gray flag is set.
        // Color is only restored here by a later tab selection, not by this method.
        if (isHome && ResourcePreloadUtil.getPreload().isGray()) {
            Paint mPaint = new Paint();
            ColorMatrix mColorMatrix = new ColorMatrix(); // 颜色矩阵
            mColorMatrix.setSaturation(0);// 设置饱和度为0

            mPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix)); // 颜色过滤器，用来设置画笔
            //将整个Activity设置灰度
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, mPaint);
        }
    }

    /**
     * 将飞卡阅读添加为第一个栏目
     */
    private void addFlyingCard(List<NewsColumnModel> asColumnEntitiy) {
        NewsColumnModel newsColumnModel = new NewsColumnModel();
        newsColumnModel.setType("1");
        newsColumnModel.setTitle("飞卡阅读");
        asColumnEntitiy.add(0, newsColumnModel);
    }

    class ColumnFragmentAdapter extends FragmentStateAdapter {
        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Branches are tested in order and the first match wins. The fixed id always gets the
            // ask list. A column with type "6" and contentShowType 4 gets the read page, not the
            // double-column list.
            NewsColumnModel newsColumnModel = asColumnEntitiy.get(position);
            if("6497ae0ae4b0a220c82a8f71".equals(newsColumnModel.getId())) {
                return new AskListFragment(com.obvofen.app_jp.util.Constant.FragmentType.LIST);
            }else if ("6".equals(newsColumnModel.getType())) {
                // 自定义栏目 (ReadNewsPaperFragment, a plain fragment)
                Fragment fragment = (Fragment) ARouter.getInstance().build("/news/read/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
                return fragment;
            }else if (4 == newsColumnModel.getContentShowType()) {
                // 双列布局
                BaseColumnFragment fragment = (BaseColumnFragment) ARouter.getInstance().build("/newsDouble/list/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
                return fragment;
            } else if ("1".equals(newsColumnModel.getType())) {
                // 不展示数据，自定义特殊栏目[飞卡阅读]
                return cardFragment;
            } else {
                BaseColumnFragment fragment = (BaseColumnFragment) ARouter.getInstance().build("/news/list/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
                return fragment;
            }
        }

        @Override
        public int getItemCount() {
            // Page count follows the current list, so it changes only when a new list is copied
            // in.
            return asColumnEntitiy.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes move the pager to the second page. REQUEST_CODE also reloads the columns and
        // stores the returned column, so that onChanged can select it once the new list arrives.
        switch (requestCode) {
            case FLYING_CARD_CODE:
                binding.newsPager.setCurrentItem(1);
                break;
            case REQUEST_CODE:
                // 刷新栏目
                binding.getViewModel().getColumnListByShow();
                if (data != null && data.hasExtra("key")) {
                    mNewsColumnModel = (NewsColumnModel) data.getSerializableExtra("key");
                }
                binding.newsPager.setCurrentItem(1);
                break;

        }
    }

    /**
     * Starts true because the first tab is the one shown after loading; it is updated on tab
     * selection and read in onResume.
     */
    private boolean isHome = true;
}
