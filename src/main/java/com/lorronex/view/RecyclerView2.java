/*
 * A RecyclerView subclass whose constructors and touch interception defer to RecyclerView
 * unchanged.
 */
package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerView2 extends RecyclerView {

    private boolean isTouch = false;

    private int startX;
    private int startY;

    public RecyclerView2(Context context) {
        // Passes null attributes straight to the parent constructor instead of going through the
        // three-argument one.
        super(context, null);
    }


    public RecyclerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RecyclerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }
}
