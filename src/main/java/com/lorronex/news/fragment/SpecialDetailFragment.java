/*
 * Shows a special-topic page: a header image, title and description in a collapsing app bar, with
 * one tab and one pager page per column of the topic. initData asks SpecialDetailViewModel for the
 * topic's children. The result arrives in mEvent, which fills the header, copies the columns into
 * asColumnEntitiy and rebuilds the ColumnFragmentAdapter and tab mediator over that list.
 * initToolbar places the toolbar below the status bar. As the app bar collapses it fades in the
 * toolbar background and switches the icons and title between white and black, using toolbarInTop
 * so each switch runs once per crossing. Each column page is a list fragment from ARouter, given
 * its column as "param".
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSpecialDetailLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.SpecialDetailViewModel;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/special/detail/fgt")
public class SpecialDetailFragment extends BaseDetailFragment<FragmentSpecialDetailLayoutBinding, SpecialDetailViewModel> {

    /**
     * Read by position by both the adapter and the tab mediator, so it must hold the columns
     * before the adapter is set.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();

    /**
     * 全屏时工具栏是否滑动到顶部
     */
    private boolean toolbarInTop = false;

    private BaseDetailFragment toolsFragment;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special_detail_layout;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initToolbar() {
        // init顶部间距
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        // Padding by the status bar height lets the background reach under the status bar while
        // its content starts below it.
        binding.viewBgToolbar.setPadding(0, statusHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = binding.viewBgToolbar.getLayoutParams();
        // Height is 50dp plus the status bar; for example a 24px status bar and 50dp of 150px give
        // 174px for both the background and the toolbar.
        int actionBarSize = Utils.dp2px(getContext(), 50f) + statusHeight;
        layoutParams.height = actionBarSize;

        binding.toolbar.setPadding(0, statusHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = actionBarSize;

        Menu menu = binding.toolbar.getMenu();
        // Icons start white over the header image; the offset listener switches them to black once
        // the bar is collapsed.
        setMenuColor(menu, R.color.white);

        binding.toolbar.setNavigationIcon(ImageLoadUtile.GetTintDrawable(getContext(), R.drawable.common_nav_back_white, R.color.white));
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            // Share is offered only when newEntity exists, and the listener returns true for every
            // item so each click is consumed.
            if (R.id.action_share == itemId && null != newEntity) {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
            return true;
        });

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 fully expanded and grows negative while collapsing; above
                // −130dp the alpha is |offset|/140dp, so −70dp gives 0.5, and from −130dp on it is
                // fixed at 1.
                if (verticalOffset > Utils.dp2px(getContext(), -130f)) {
                    binding.viewBgToolbar.setAlpha(Math.abs(verticalOffset * 1.0f / Utils.dp2px(getContext(), 140f)));
                } else {
                    binding.viewBgToolbar.setAlpha(1f);
                }

                // −100dp is the threshold for the colour switch; toolbarInTop makes each branch
                // run only on the first callback after crossing, not on every scroll step.
                if (verticalOffset > Utils.dp2px(getContext(), -100f)) {
                    if (toolbarInTop) {
                        toolbarInTop = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.white));
                        }
                        binding.tvTitleTop.setAlpha(0);
                        setMenuColor(binding.toolbar.getMenu(), R.color.white);
                        NightStatusView.with(getActivity()).init();
                    }
                } else {
                    if (!toolbarInTop) {
                        toolbarInTop = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.black));
                        }
                        // The title alpha is set once, at the crossing, from |offset|/30dp; an
                        // offset of −105dp, for example, gives 3.5.
                        binding.tvTitleTop.setAlpha(Math.abs(verticalOffset * 1.0f / Utils.dp2px(getContext(), 30f)));
                        setMenuColor(binding.toolbar.getMenu(), R.color.black);
                        NightStatusView.with(getActivity()).init();
                    }
                }
            }
        });

    }


    @Override
    public void initData() {
        super.initData();
        if (newEntity != null) {
            // Without newEntity no request is made and the page keeps its layout defaults.
            binding.getViewModel().getSpecialChildrenBySpecialId(newEntity);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, specialModel -> {
            Logger.d("接收专题详情");
            convertNewsDetailModelToNewsModel(newEntity, specialModel);
            if (specialModel != null) {
                ImageLoadUtile.display(binding.headImg, specialModel.getHeadUrl(), R.drawable.logo_default);
                binding.tvTitleTop.setText(specialModel.getTitle());
                binding.title.setText(specialModel.getTitle());

                if (!TextUtils.isEmpty(specialModel.getContext())) {
                    binding.context.setText(specialModel.getContext());
                } else {
                    // A missing description hides the view instead of leaving an empty gap.
                    binding.context.setVisibility(View.GONE);
                }

                // A null or empty column list leaves the previous adapter and tabs in place.
                if (specialModel.getColumnModelList() != null && !specialModel.getColumnModelList().isEmpty()) {
                    asColumnEntitiy.clear();
                    asColumnEntitiy.addAll(specialModel.getColumnModelList());
                    // The adapter is rebuilt on each event with the child fragment manager and
                    // this lifecycle; the mediator then creates the tabs from asColumnEntitiy.
                    ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                    binding.newsPager.setAdapter(adapter);
                    binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    // 绑定两者
                    new TabLayoutMediator(binding.newsColumnListView, binding.newsPager,
                            new TabLayoutMediator.TabConfigurationStrategy() {
                                @Override
                                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                    // Tab titles come from the same list position the adapter
                                    // uses, so tab i and page i refer to the same column.
                                    tab.setText(asColumnEntitiy.get(position).getTitle());
                                }
                            }).attach();
                    // The default leaves offscreen retention to RecyclerView's default.
                    binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                    binding.newsPager.getAdapter().notifyDataSetChanged();
                    // get(0) cannot fail here because the column list was checked non-empty above.
                    if (specialModel.getId() != null) {
                        // 首个栏目与专题本身相同时隐藏栏目标签
                        binding.newsColumnListView.setVisibility(specialModel.getId().equals(specialModel.getColumnModelList().get(0).getId()) ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * FragmentStateAdapter creates pages on demand and keeps no copy of the columns;
     * createFragment and getItemCount read asColumnEntitiy each time, so the page count follows
     * that list.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel newsColumnModel = asColumnEntitiy.get(position);
            // Each page is the fragment registered at "/news/list/fgt", given the column as the
            // serializable "param"; navigation() returns that instance, which is cast to Fragment.
            return (Fragment) ARouter.getInstance().build("/news/list/fgt")
                    .withSerializable("param", newsColumnModel).navigation();
        }

        @Override
        public int getItemCount() {
            return asColumnEntitiy.size();
        }
    }

    private void setMenuColor(Menu menu, int resColor) {
        // Tints each menu icon with SRC_ATOP, which replaces its colour and keeps its shape.
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            drawable.setColorFilter(ContextCompat.getColor(getContext(), resColor)
                    , PorterDuff.Mode.SRC_ATOP);
        }
    }
}
