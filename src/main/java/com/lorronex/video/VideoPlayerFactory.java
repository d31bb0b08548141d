package com.lorronex.video;

import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Sets up the detail pages' video player and passes the page's lifecycle on to the player manager.
 */
public class VideoPlayerFactory {
    /**
     * A single shared instance. The playback state lives in the static GSYVideoManager.
     */
    private static final VideoPlayerFactory INSTANCE = new VideoPlayerFactory();

    public static VideoPlayerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Prepares player for url with title; the player's own full-screen button calls onClick
     * (the caller decides what full screen means), and callBack receives the player's events.
     * Returns the player, ready for startPlayLogic.
     */
    public <T extends StandardGSYVideoPlayer> T initDetailVideoPlayer(Context context, T player, String title, String url,
                                                                      boolean cacheWithPlay, View.OnClickListener onClick,
                                                                      GSYSampleCallBack callBack) {
        // build(player) applies these options to the given player. It does not start playback.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(cacheWithPlay)
                .setVideoTitle(title)
                .setVideoAllCallBack(callBack)
                .build(player);
        // The inline player hides its title and back button. With onClick null, the full-screen
        // button keeps the player's own listener.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        if (onClick != null) {
            player.getFullscreenButton().setOnClickListener(onClick);
        }
        return player;
    }

    /**
     * onPause, onResume and release go through the static manager. They act on whatever video it
     * currently plays, not on one particular player.
     */
    public void onPause() {
        GSYVideoManager.onPause();
    }

    public void onResume() {
        GSYVideoManager.onResume();
    }

    public void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
