/*
 * Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer), which no
 * registry here serves: a plain frame that inflates getLayoutId() and runs the touch hooks that
 * subclasses override (double tap, full-screen swipes that would seek or change volume and
 * brightness). It plays nothing.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class StandardGSYVideoPlayer extends FrameLayout {
    /** Set while a full-screen swipe would seek. */
    protected boolean mChangePosition;
    /** Set while a full-screen swipe would change the volume. */
    protected boolean mChangeVolume;
    /** Set while a full-screen swipe would change the brightness. */
    protected boolean mBrightness;

    private boolean mIfCurrentIsFullscreen;
    private GestureDetector gestureDetector;
    private float downX;
    private float downY;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
    }

    private android.widget.TextView titleTextView;
    private android.widget.ImageView backButton;
    private android.widget.ImageView fullscreenButton;
    private android.view.View startButton;
    private android.view.View thumbImageView;
    private String url;
    private String title;
    private boolean lockLand;
    private com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack callBack;

    /** The url set by setUp or a GSYVideoOptionBuilder; nothing is played. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        if (titleTextView != null) titleTextView.setText(title);
        return true;
    }

    public String getUrl() {
        return url;
    }

    /** Would start playing: the stand-in reports onStartPrepared to its callback and plays nothing. */
    public void startPlayLogic() {
        if (callBack != null) callBack.onStartPrepared(url, title, this);
    }

    public void setVideoAllCallBack(com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Detached from the player here, unlike GSYVideoPlayer, where the title, back and start views
     * come from its layout.
     */
    public android.widget.TextView getTitleTextView() {
        if (titleTextView == null) titleTextView = new android.widget.TextView(getContext());
        return titleTextView;
    }

    public android.widget.ImageView getBackButton() {
        if (backButton == null) backButton = new android.widget.ImageView(getContext());
        return backButton;
    }

    /**
     * The full-screen control: a small square with the label "全屏" at the bottom right of the
     * player (tapping the label taps the button); hiding the button hides the label with it.
     */
    public android.widget.ImageView getFullscreenButton() {
        if (fullscreenButton == null) {
            android.widget.LinearLayout bar = new android.widget.LinearLayout(getContext());
            bar.setGravity(android.view.Gravity.CENTER_VERTICAL);
            fullscreenButton = new android.widget.ImageView(getContext()) {
                @Override
                public void setVisibility(int visibility) {
                    super.setVisibility(visibility);
                    bar.setVisibility(visibility);
                }
            };
            fullscreenButton.setImageDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE));
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            bar.addView(fullscreenButton, new android.widget.LinearLayout.LayoutParams(size, size));
            android.widget.TextView label = new android.widget.TextView(getContext());
            label.setText("全屏");
            label.setTextColor(android.graphics.Color.WHITE);
            label.setPadding(size / 4, 0, size / 4, 0);
            label.setOnClickListener(v -> fullscreenButton.performClick());
            bar.addView(label);
            controls = bar;
            addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM | android.view.Gravity.END));
        }
        return fullscreenButton;
    }

    /** The bar that holds the full-screen control; kept above the cover. */
    private android.view.View controls;

    public android.view.View getStartButton() {
        if (startButton == null) startButton = new android.widget.ImageView(getContext());
        return startButton;
    }

    /** The cover shown while nothing plays; an ImageView added to the player on first use. */
    public android.view.View getThumbImageView() {
        if (thumbImageView == null) {
            thumbImageView = new android.widget.ImageView(getContext());
            addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (controls != null) controls.bringToFront();
        }
        return thumbImageView;
    }

    public void setThumbImageView(android.view.View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (controls != null) controls.bringToFront();
    }

    /**
     * Only stored here; GSYVideoPlayer uses it to keep full screen in landscape.
     */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** Full screen is not available in the stand-in: it returns this player unchanged. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    /**
     * Always 0 here; GSYVideoPlayer gives the playing video's size.
     */
    public int getCurrentVideoWidth() {
        return 0;
    }

    public int getCurrentVideoHeight() {
        return 0;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The controls' layout; 0 means an empty player. */
    public int getLayoutId() {
        return 0;
    }

    /** A double tap on the player. */
    protected void touchDoubleUp(MotionEvent e) {
    }

    /**
     * A swipe in full screen: a horizontal one would seek, a vertical one on the right half
     * change the volume and on the left half the brightness.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int threshold = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (absDeltaX > threshold || absDeltaY > threshold) {
            if (absDeltaX >= absDeltaY) {
                mChangePosition = true;
            } else if (downX > getWidth() / 2f) {
                mChangeVolume = true;
            } else {
                mBrightness = true;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIfCurrentIsFullscreen && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(event.getX() - downX), Math.abs(event.getY() - downY));
                }
                break;
            default:
                break;
        }
        return true;
    }
    private boolean looping;
    private int dismissControlTime = 2500;

    /** The player that plays now: the stand-in has no separate full-screen player, so this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Takes the url like setUp; the stand-in loads nothing either way. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, java.io.File cachePath, java.util.Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    /** Nothing plays in the stand-in. */
    public boolean isInPlayingState() {
        return false;
    }

    /**
     * Empty here; GSYVideoPlayer pauses, resumes and releases playback.
     */
    public void onVideoPause() {
    }

    public void onVideoResume(boolean seek) {
    }

    public void release() {
    }

    /** Nothing plays, so no full-screen player to leave. */
    public void onBackFullscreen() {
    }

    public void onConfigurationChanged(android.app.Activity activity, android.content.res.Configuration newConfig,
                                       com.shuyu.gsyvideoplayer.utils.OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
    }

    /** The non-Wi-Fi warning: nothing is streamed, so nothing to warn about. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public int getDismissControlTime() {
        return dismissControlTime;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }
}
