/*
 * Stand-in for com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout (ConsecutiveScroller),
 * which no registry here serves: a vertical LinearLayout; it does not join its children's scrolling.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * This does nothing here; the library scrolls the layout to bring view into place.
     */
    public void scrollToChild(android.view.View view) {
    }
}
