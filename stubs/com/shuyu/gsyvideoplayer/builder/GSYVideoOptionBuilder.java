/* Stand-in for com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (GSYVideoPlayer): keeps url and title and sets them on the player. */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

public class GSYVideoOptionBuilder {
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private View thumbImageView;
    private GSYSampleCallBack callBack;

    /**
     * Ignored here; the library's builder stores this and each setter like it for build.
     */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean b) { return this; }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean b) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean b) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean b) { return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean b) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean b) { return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean b) { return this; }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean b) { return this; }

    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean b) { return this; }

    public GSYVideoOptionBuilder setLooping(boolean b) { return this; }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String tag) { return this; }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> headers) { return this; }

    public GSYVideoOptionBuilder setPlayPosition(int position) { return this; }

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.thumbImageView = view;
        return this;
    }

    /** Full-screen lock: the stand-in has no lock button, so the listener is never called. */
    public GSYVideoOptionBuilder setLockClickListener(com.shuyu.gsyvideoplayer.listener.LockClickListener listener) { return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Applies only url, cache flag, title, cover and callback; the library also applies looping,
     * headers, tag, position and the touch options.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, title);
        if (thumbImageView != null) player.setThumbImageView(thumbImageView);
        if (callBack != null) player.setVideoAllCallBack(callBack);
    }
}
