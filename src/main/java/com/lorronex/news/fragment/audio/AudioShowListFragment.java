/*
 * Lists the child entries of the current detail item and reports taps through a local broadcast.
 * initData copies detailModel's children into asItems and then builds the adapter over that list.
 * Load-more is switched on, but its listener ends loading at once, so no further pages are ever
 * fetched. A tap sends "broadcast_audio_play" with the tapped position. playNext lets a caller
 * mark exactly one entry as playing.
 */
package com.lorronex.news.fragment.audio;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.news.R;
import com.lorronex.news.adapter.AudioListAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioShowListBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.view.recycler.CustomLoadMoreView;
import com.lorronex.news.viewmodel.AudioDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 视听节目内容页
 */
@Route(path = "/audio/detail/show/list/fgt")
public class AudioShowListFragment extends BaseDetailFragment<FragmentAudioShowListBinding, AudioDetailViewModel> {

    private final  List<NewsDetailModel> asItems = new ArrayList<>();
    AudioListAdapter mItemAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fragment_audio_show_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // With no detail model or no children, the list simply stays empty.
        if (detailModel != null && detailModel.getChildren() != null) {
            asItems.addAll(detailModel.getChildren());
        }
        initAdapter();

    }

    private void initAdapter() {
        mItemAdapter = new AudioListAdapter(asItems, getContext());
        LinearLayoutManager manager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.rvList.setLayoutManager(manager);
        mItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mItemAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more is allowed to trigger even when the rows don't fill the screen, so the end
        // footer also appears on short lists.
        mItemAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // No next page exists, so the listener only ends loading and leaves the footer in its end
        // state.
        mItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mItemAdapter.getLoadMoreModule().loadMoreEnd());
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent("broadcast_audio_play");
            // The receiver gets the tapped row's position under the key "position".
            intent.putExtra("position", position);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        });
        binding.rvList.setAdapter(mItemAdapter);
        //刷新界面
        mItemAdapter.getLoadMoreModule().loadMoreComplete();
        mItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * 播放下一条
     */
    public void playNext(int i) {
        // All play flags are cleared first, so only the chosen entry is flagged as playing
        // afterwards.
        for (NewsDetailModel model : asItems) {
            model.setPlay(false);
        }
        // i must be within 0 to size minus one, or this throws IndexOutOfBoundsException; with 3
        // entries, playNext(2) marks the last one.
        asItems.get(i).setPlay(true);
        mItemAdapter.notifyDataSetChanged();
    }
}
