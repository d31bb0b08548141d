package com.lorronex.view.photoview;

// drag 接口

public interface OnViewDragListener {
    /**
     * 图片的拖动回调，请参考 {@link android.graphics.Matrix#postTranslate(float, float)}
     *
     * @param dx 在x轴的拖动变化
     * @param dy 在y轴的拖动变化
     */
    void onDrag(float dx, float dy);
}
