/*
 * Shows a list of short videos as vertical full-screen pages, starting at the entry the user
 * opened. initData takes the video list from newEntity when it has one, otherwise keeps an empty
 * list, then initView builds the adapter and page callback. Each page selection asks the view
 * model whether that item is collected and starts playback in that page's holder. The collect
 * result then updates the holder of the current page. Playback is paused, resumed and released
 * through GSYVideoManager in step with the fragment lifecycle.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ViewPagerAdapter;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentShortVideoDetailLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频列表页面
 */
@Route(path = "/shotVideo/detail/fgt")
public class ShortVideoDetailFragment extends BaseDetailFragment<FragmentShortVideoDetailLayoutBinding, ToolsNewsViewModel> {
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Starts empty so the adapter always gets a list; when the entity carries videos this field is
     * replaced by that same list reference.
     */
    List<NewsModel> dataList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_short_video_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (newEntity != null && newEntity.getShortVideoEntity() != null) {
            dataList = newEntity.getShortVideoEntity();
        }
        initView();
    }

    private void initView() {
        binding.imgBack.setOnClickListener(v -> ShortVideoDetailFragment.this.getActivity().finish());
        viewPagerAdapter = new ViewPagerAdapter(getActivity(), dataList, binding.getViewModel());
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one page on each side attached, so the neighbouring holders exist while the
        // current one plays.
        binding.viewPager2.setOffscreenPageLimit(1);
        binding.viewPager2.setAdapter(viewPagerAdapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position indexes dataList, the same list handed to the adapter, so page and item
                // stay aligned.
                binding.getViewModel().checkCollect(dataList.get(position).getId());
                playPosition(position);
            }
        });
        // The first video whose id matches the entity's own id, ignoring case, becomes the start
        // page; with no match or an empty entity id the pager stays at page 0.
        if (newEntity != null && newEntity.getShortVideoEntity() != null) {
            for (int i = 0; i < newEntity.getShortVideoEntity().size(); i++) {
                if (!TextUtils.isEmpty(newEntity.getId()) && newEntity.getId().equalsIgnoreCase(newEntity.getShortVideoEntity().get(i).getId())) {
                    // Jumps without animation; playback is posted because the holder for that page
                    // is laid out only on a later frame and would not be found yet.
                    binding.viewPager2.setCurrentItem(i, false);
                    int position = i;
                    binding.viewPager2.post(() -> playPosition(position));
                    break;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The collect result is applied to whichever page is current when the event arrives.
        viewModel.mCollectEvent.observe(this, isCollect -> collectStatus(binding.viewPager2.getCurrentItem(),  isCollect));
    }

    private void collectStatus(int position, boolean isCollect) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; the holder is
        // null when that page is not attached, and then nothing is updated.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).
                findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).updateCollectStatus(isCollect);
        }
    }

    private void playPosition(int position) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).
                findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            ((RecyclerItemNormalHolder) viewHolder).getPlayer(); //播放
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // GSYVideoManager keeps the playing video globally, so these three calls tie it to this
        // fragment's pause, resume and destroy.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
