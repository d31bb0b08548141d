/*
 * Shows a live event: the detail is fetched for newEntity, and two LiveData chains on
 * CompoDetailViewModel build the rest of the screen from the result. mEvent stores the detail,
 * attaches a tools panel, shows either the cover image or the video player, and then asks for the
 * column list. mLiveEvent turns that list into ViewPager2 pages, one per column, linked to the
 * TabLayout. A horizontal list of live sources swaps the stream URL and restarts the player, and
 * the order toggle passes its state to the live-room page and to a local broadcast. Player
 * lifecycle is forwarded to the VideoPlayerFactory singleton.
 */
package com.lorronex.news.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveDetailLayoutBinding;
import com.lorronex.news.fragment.DetailToolsFragment;
import com.lorronex.news.model.LiveSourceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.view.recycler.HorizontalSpacesDecoration;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/detail/fgt")
public class LiveDetailFragment extends BaseDetailFragment<FragmentLiveDetailLayoutBinding, CompoDetailViewModel> {

    /**
     * Null until the first detail arrives on mEvent; the source list, the player and the tab pages
     * all read it, so they must not run before that.
     */
    NewsDetailModel detailData;
    boolean sort = true; //是否正序
    /**
     * Filled from the preloaded user info when a user is present; it stays empty otherwise.
     */
    String token = "";
    /**
     * createFragment matches column titles exactly against these to pick each tab's page.
     */
    public static final String PARAM_ABOUT = "简介";
    public static final String PARAM_ROOM = "直播间";
    public static final String PARAM_CHAT = "聊天室";

    /**
     * The pager adapter and the tab mediator both read this one final list, so it is refilled in
     * place instead of replaced.
     */
    final List<NewsColumnModel> asColumnEntity = new ArrayList<>();

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Jumps to the second page and tab after any configuration change; the null checks cover a
        // change that arrives before the column list has set the pager adapter.
        if (binding != null && binding.newsPager != null && binding.newsPager.getAdapter() != null) {
            binding.newsPager.setCurrentItem(1);
        }
        if (binding != null && binding.tabLayout != null) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
        // The detail request, and with it everything built from mEvent, only starts when newEntity
        // is present.
        if (newEntity != null) {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                token = ResourcePreloadUtil.getPreload().getUserInfoModel().getToken();
            }
            binding.getViewModel().getNewsDetail(newEntity);
        }
        binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
        binding.viewTopBar.imgBack.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.viewTopBar.rlRightMore.setOnClickListener(v -> {
            if (newEntity != null) {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });

        binding.liveSourceRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.liveSourceRv.setAdapter(adapter);

        // The dp sizes are converted to pixels before the rects are built, with arguments left,
        // top, right, bottom: the first item gets 0, 0, 20dp, 0 and every later item gets 15dp, 0,
        // 20dp, 0.
        int space20 = Utils.dp2px(getContext(), 20);
        Rect rectFirst = new Rect(0, 0, space20, 0);
        int space15 = Utils.dp2px(getContext(), 15);
        Rect rectOther = new Rect(space15, 0, space20, 0);
        binding.liveSourceRv.addItemDecoration(new HorizontalSpacesDecoration(rectFirst, rectOther));

        // Selecting a source clears every flag, marks the tapped one, copies its URL into
        // detailData and restarts the player with it. notifyDataSetChanged redraws all rows
        // because two rows change at once. The lambda's adapter parameter hides the field of the
        // same name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (LiveSourceModel model : data) {
                model.setSelect(false);
            }
            data.get(position).setSelect(true);
            detailData.setMediaUrl(data.get(position).getUrl());
            adapter.notifyDataSetChanged();
            initVide();
        });

        binding.rlType.setOnClickListener(v -> {
            // sort starts true, meaning forward order, and each tap flips it; for example, the
            // first tap sets it to false, shows the reverse-order label and icon, calls
            // loadAcs(true) and broadcasts sort=false.
            sort = !sort;
            if (sort) {
                binding.tvType.setText("正序");
                binding.ivType.setImageResource(R.drawable.zx);
            } else {
                binding.tvType.setText("倒序");
                binding.ivType.setImageResource(R.drawable.dx);
            }
            if (h5Fragment != null) {
                // loadAcs receives the inverse of sort, so it gets true while the order is
                // reversed.
                h5Fragment.loadAcs(sort ? false : true);
            }
            // The new state is also sent as a local broadcast with action broadcast_live_sort and
            // a boolean extra named sort, reaching receivers in this process.
            Intent intent = new Intent("broadcast_live_sort");
            intent.putExtra("sort", sort);
            //发送一个本地广播
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        });
        binding.liveNotice.setOnClickListener(view -> {
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, (NewsDetailModel object) -> {
            Logger.d("接收数据新闻详情" + (object != null ? object.getImageUrl() : null));
            // A null result is only logged.
            if (object != null) {
                this.detailData = object;
                convertNewsDetailModelToNewsModel(newEntity, detailData);
                // The tools panel is routed with newEntity after newEntity has been filled from
                // the detail, and it is added to the activity's fl_content container rather than
                // to this fragment's children.
                toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                        .withSerializable("param", newEntity)
                        .navigation();

                //显示底部tools面板
                if (toolsFragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                }

                if (newEntity != null) {
                    newEntity.setTitle(object.getTitle());
                }

                // An empty media URL means a still cover image; otherwise the player is shown, the
                // source list is hidden and playback starts.
                if (TextUtils.isEmpty(object.getMediaUrl())) {
                    binding.image.setVisibility(View.VISIBLE);
                    ImageLoadUtile.display(binding.image, object.getImageUrl());
                } else {
                    binding.player.setVisibility(View.VISIBLE);
                    binding.liveSourceLl.setVisibility(View.GONE);
                    initVide();
                }
                binding.flContent.setVisibility(View.VISIBLE);
                // The column request is made only after detailData is set, so the tab pages built
                // from its result always have a detail to pass on.
                binding.getViewModel().getNewsLiveData();
            }
        });

        viewModel.mLiveEvent.observe(this, (List<NewsColumnModel> newsColumnModelList) -> {
            if (newsColumnModelList != null && !newsColumnModelList.isEmpty()) {
                // An empty or null list leaves the current tabs as they are.
                asColumnEntity.clear();
                asColumnEntity.addAll(newsColumnModelList);
                // A new adapter is built on every emission; its pages read asColumnEntity, so the
                // list is refilled first.
                ColumnFragmentAdapter fragmentAdapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                binding.newsPager.setAdapter(fragmentAdapter);

                //Tab栏的联动
                new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(asColumnEntity.get(position).getTitle());
                    }
                }).attach();

                binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The order toggle is visible only on the tab at position 1, the same
                        // position onConfigurationChanged returns to; INVISIBLE keeps its space in
                        // the layout.
                        if (tab.getPosition() == 1) {
                            binding.rlType.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlType.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                // Keeps up to five pages on each side of the current one alive, so the chat and
                // live-room pages are not rebuilt while swiping among a few tabs.
                binding.newsPager.setOffscreenPageLimit(5);
                binding.newsPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Plays detailData's current media URL; it is called for the first detail and again on each
     * source switch, so detailData must already be set.
     */
    private void initVide() {
        //初始化播放器
        VideoPlayerFactory.getInstance().initDetailVideoPlayer(getActivity(), binding.player,
                "", detailData.getMediaUrl(), false, view -> {
                    // The fullscreen click picks the orientation from the video's size: a video
                    // wider than tall goes fullscreen locked to landscape with fullLand true, and
                    // any other video goes fullscreen without that lock, with fullLand false.
                    if (binding.player.getCurrentVideoWidth() > binding.player.getCurrentVideoHeight()) {
                        fullLand = true;
                        binding.player.setLockLand(true);
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.win_background)
                                .fitsSystemWindows(false)
                                .init();
                        binding.player.startWindowFullscreen(getContext(), true, true);
                    } else {
                        fullLand = false;
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.black)
                                .fitsSystemWindows(true)
                                .init();
                        binding.player.setLockLand(false);
                        binding.player.startWindowFullscreen(getContext(), true, false);
                    }
                }, new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen resets the status bar and makes the view fit system
                        // windows again.
                        if (!fullLand) {
                            NightStatusView.with(getActivity())
                                    .statusBarColor(R.color.win_background)
                                    .fitsSystemWindows(true)
                                    .init();
                        } else {
                            NightStatusView.with(getActivity())
                                    .statusBarColor(R.color.win_background)
                                    .fitsSystemWindows(true)
                                    .init();
                        }
                    }
                });
        // The player's thumbnail view gets the detail's image before playback is started.
        ImageLoadUtile.display((ImageView) binding.player.getThumbImageView(), detailData.getImageUrl());
        binding.player.startPlayLogic();
    }

    //视频适配单独方法
    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerFactory.getInstance().onResume();
        // Each resume also asks the tools panel to reload; the cast requires the tools route to
        // resolve to a DetailToolsFragment.
        if (toolsFragment != null) {
            ((DetailToolsFragment) toolsFragment).requestData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player after the fragment's own teardown.
        VideoPlayerFactory.getInstance().release();
    }

    private void showSubscribed() {
        // An isSubscribed of 0 shows the reserve label, and any other value shows the reserved
        // label.
        if (detailData.getIsSubscribed() == 0) {
            binding.liveNotice.setText("预约");
        } else {
            binding.liveNotice.setText("已预约");
        }
    }


    /**
     * Builds one tab page per entry of asColumnEntity, chosen by its title, and hands each page
     * detailData or its id as an argument.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel columnModel = asColumnEntity.get(position);
            // Titles other than the three constants fall back to the about page.
            if (PARAM_ABOUT.equals(columnModel.getTitle())) {
                return (BaseDetailFragment) ARouter.getInstance().build("/live/detail/about/fgt")
                        .withSerializable("param_detail", detailData)
                        .navigation();
            } else if (PARAM_ROOM.equals(columnModel.getTitle())) {
                // The live-room page is kept in h5Fragment so the order toggle can reach it, and
                // if the page is created again the field points to the newest instance. This page
                // gets only the detail id, not the whole detail.
                h5Fragment = (LiveH5Fragment) ARouter.getInstance().build("/live/web/fgt")
                        .withSerializable("param_id", detailData.getId())
                        .navigation();
                return h5Fragment;
            } else if (PARAM_CHAT.equals(columnModel.getTitle())) {
                // The key is the chat fragment's PARAM_KEY_DETAIL, which that fragment reads in
                // onCreate.
                return (Fragment) ARouter.getInstance().build("/live/detail/chat/fgt")
                        .withSerializable(LiveDetailChatFragment.PARAM_KEY_DETAIL, detailData)
                        .navigation();
            } else {
                return (BaseDetailFragment) ARouter.getInstance().build("/live/detail/about/fgt")
                        .withSerializable("param_detail", detailData)
                        .navigation();
            }
        }

        @Override
        public int getItemCount() {
            return asColumnEntity.size();
        }
    }

    BaseDetailFragment toolsFragment;
    protected LiveH5Fragment h5Fragment;

    /**
     * Backs the source list; the adapter holds this same list, so changes to it appear after a
     * notify call.
     */
    private final List<LiveSourceModel> data = new ArrayList<>();
    private LiveSourceAdapterh adapter = new LiveSourceAdapterh(data);


    /**
     * Binds each live source row: its title, with black text when the row is selected and white
     * text otherwise.
     */
    public class LiveSourceAdapterh extends BaseQuickAdapter<LiveSourceModel, BaseViewHolder> {


        public LiveSourceAdapterh(List<LiveSourceModel> list) {
            super(R.layout.item_live_source, list);
        }


        @Override
        protected void convert(BaseViewHolder holder, LiveSourceModel item) {
            holder.setText(R.id.title, item.getTitle());

            if (item.isSelect()) {
                holder.setGone(R.id.select_view, true);
                holder.setTextColor(R.id.title, getResources().getColor(R.color.black));
            } else {
                holder.setVisible(R.id.select_view, true);
                holder.setTextColor(R.id.title, getResources().getColor(R.color.white));
            }

        }
    }

    /**
     * Set when the player goes fullscreen; true means the landscape lock was applied.
     */
    private boolean fullLand;
    private NewsListViewModel mNewsListViewModel = new NewsListViewModel(BaseApplication.getInstance());

}
