/*
 * Shows an audio story's detail: its title, tabs built from the columns the audio view model
 * returns, and one MediaPlayer for the programme picked in the list. initData requests the story
 * detail and registers playReceiver. When the detail arrives it is kept in detailData and the
 * column list is requested; that list fills asColumnEntity, which backs both the pager adapter and
 * the tab titles. A local broadcast carries a position, and play streams that child of detailData
 * and tells the show-list fragment to mark it. onDestroy unregisters the receiver and releases the
 * player.
 */
package com.lorronex.news.fragment.audio;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioDetailLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.viewmodel.AudioDetailViewModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频详情: the story's title, its tabs 简介 (the programmes), 评论 and 推荐, and the player of the
 * programme that the programme list names through "broadcast_audio_play".
 */
@Route(path = "/audio/detail/fgt")
public class AudioDetailFragment extends BaseDetailFragment<FragmentAudioDetailLayoutBinding, CompoDetailViewModel> {

    NewsDetailModel detailData;
    AudioDetailViewModel audioViewModel;
    /**
     * Set by the adapter when it creates the programme-list tab; while it is null, play skips the
     * list marking.
     */
    AudioShowListFragment showListFragment;
    /**
     * Created on the first play and reused for later ones; released and cleared in onDestroy.
     */
    MediaPlayer mediaPlayer;

    final List<NewsColumnModel> asColumnEntity = new ArrayList<>();

    /**
     * The programme list sends the tapped position; it is played and marked in the list.
     */
    private final BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra becomes position 0, the first programme.
            play(intent.getIntExtra("position", 0));
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (audioViewModel == null) {
            audioViewModel = createViewModel(this, AudioDetailViewModel.class);
        }
        if (newEntity != null) {
            binding.tvTitle.setText(newEntity.getTitle());
            viewModel.getNewsDetail(newEntity);
        }
        // Registered here and unregistered in onDestroy, so broadcasts are handled for the
        // fragment's life between the two.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(playReceiver, new IntentFilter("broadcast_audio_play"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The tabs are built once the detail is known, because their fragments are given detailData.
        viewModel.mEvent.observe(this, (NewsDetailModel object) -> {
            if (object != null) {
                detailData = object;
                binding.tvTitle.setText(object.getTitle());
                audioViewModel.getNewsAudioData();
            }
        });
        audioViewModel.mEvent.observe(this, (List<NewsColumnModel> newsColumnModelList) -> {
            // The list is refilled in place rather than replaced, because the adapter and the tab
            // title callback both read this same list object.
            asColumnEntity.clear();
            asColumnEntity.addAll(newsColumnModelList);
            // Every emission creates a fresh adapter and a new mediator, so the pager creates its
            // tab fragments again from the new list.
            binding.newsPager.setAdapter(new ColumnFragmentAdapter(this));
            new TabLayoutMediator(binding.tabLayout, binding.newsPager,
                    (tab, position) -> tab.setText(asColumnEntity.get(position).getTitle())).attach();
        });
    }

    /**
     * Plays the programme at position of the story's children and marks it in the list.
     */
    private void play(int position) {
        // Precondition: detailData has been delivered and position lies within its children; with
        // three programmes, only 0, 1 and 2 are valid.
        NewsDetailModel programme = detailData.getChildren().get(position);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // Playback starts only once the asynchronous prepare completes.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        }
        try {
            // reset returns the player to idle, so a new data source can be set even while another
            // programme is playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(programme.getMediaUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Logger.e("音频播放失败:" + e.getMessage(), e);
            // A failed data source leaves the label and the list marking unchanged.
            return;
        }
        binding.tvPlay.setText("正在播放：" + programme.getTitle());
        if (showListFragment != null) {
            showListFragment.playNext(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(playReceiver);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 简介 lists the programmes, 评论 the story's comments, 推荐 the recommended stories.
     */
    class ColumnFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

        ColumnFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            String title = asColumnEntity.get(position).getTitle();
            if ("评论".equals(title)) {
                CommentFragment commentFragment = new CommentFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(PARAM_KEY_DETAIL, detailData);
                commentFragment.setArguments(bundle);
                return commentFragment;
            } else if ("推荐".equals(title)) {
                return (Fragment) ARouter.getInstance().build("/audio/detail/recommend/list/fgt")
                        .withSerializable(PARAM_KEY_DETAIL, detailData)
                        .navigation();
            }
            // Any title other than 评论 and 推荐 gets the programme list, and each such creation
            // replaces the reference that play uses.
            showListFragment = (AudioShowListFragment) ARouter.getInstance().build("/audio/detail/show/list/fgt")
                    .withSerializable(PARAM_KEY_DETAIL, detailData)
                    .navigation();
            return showListFragment;
        }

        @Override
        public int getItemCount() {
            return asColumnEntity.size();
        }
    }
}
