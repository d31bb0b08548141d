/*
 * Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer), which no registry here
 * serves: the one player manager, which plays nothing (see video/StandardGSYVideoPlayer), so
 * nothing is ever playing and releasing the videos has nothing to stop.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Releases every player: nothing plays, so nothing is held. */
    public static void releaseAllVideos() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void stop() {
    }
}
