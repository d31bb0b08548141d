/* Stand-in for com.shuyu.gsyvideoplayer.GSYVideoManager (GSYVideoPlayer): nothing plays, so these do nothing. */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onResume(boolean seek) {
    }

    /**
     * Always false here; the library returns true after leaving full screen.
     */
    public static boolean backFromWindowFull(android.content.Context context) {
        return false;
    }

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return false;
    }

    public void stop() {
    }
}
