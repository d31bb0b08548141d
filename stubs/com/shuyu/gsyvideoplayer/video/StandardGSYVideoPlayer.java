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
}
