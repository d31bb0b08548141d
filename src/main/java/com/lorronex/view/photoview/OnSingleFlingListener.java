package com.lorronex.view.photoview;

import android.view.MotionEvent;

/**
 * Single-method hook for flings; returning false lets the same fling continue to other handlers.
 */
public interface OnSingleFlingListener {
    /**
     * @param e1        The first down motion event that started the fling.
     * @param e2        The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second
     *                  along the x axis.
     * @param velocityY The velocity of this fling measured in pixels per second
     *                  along the y axis.
     * @return true if the event is consumed, false if the event continues to be
     * passed to other handlers.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
