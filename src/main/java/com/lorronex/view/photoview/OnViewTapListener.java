package com.lorronex.view.photoview;

import android.view.View;

// 点击接口

public interface OnViewTapListener {
    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param view An instance of {@link android.widget.ImageView}
     * @param x    触摸点的x坐标
     * @param y    触摸点的y坐标
     */
    void onViewTap(View view, float x, float y);
}
