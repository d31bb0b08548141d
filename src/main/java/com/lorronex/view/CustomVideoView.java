/*
 * Video player based on GSYVideoPlayer's standard player. It supplies its own layout, ignores
 * double taps and, in full screen, keeps swipes from changing position, volume or brightness.
 */
package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.lorronex.common.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 自定义 VideoView：全屏时禁用手势调节进度、音量与亮度，并屏蔽双击
 */

public class CustomVideoView extends StandardGSYVideoPlayer {
    public CustomVideoView(Context context, Boolean
            fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //屏蔽双击
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Super runs first so its own gesture decision is made; then all three flags are cleared,
        // so the move handling that follows adjusts none of them.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //禁用手势调节进度、音量和亮度
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
