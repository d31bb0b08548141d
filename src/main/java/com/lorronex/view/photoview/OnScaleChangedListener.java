package com.lorronex.view.photoview;

// 缩放change接口

public interface OnScaleChangedListener {
    /**
     * 缩放变化回调
     *
     * @param scaleFactor 缩放因子
     * @param focusX      缩放中心X点
     * @param focusY      缩放中心Y点
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
