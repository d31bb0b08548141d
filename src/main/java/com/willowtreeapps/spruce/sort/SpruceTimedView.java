package com.willowtreeapps.spruce.sort;

import android.view.View;

/**
 * A child view with the delay after which its animation starts.
 */
public class SpruceTimedView {
    private final View view;
    /**
     * Milliseconds after start, passed to Animator.setStartDelay.
     */
    private final long timeOffset;

    public SpruceTimedView(View view, long timeOffset) {
        this.view = view;
        this.timeOffset = timeOffset;
    }

    public View getView() {
        return view;
    }

    public long getTimeOffset() {
        return timeOffset;
    }
}
