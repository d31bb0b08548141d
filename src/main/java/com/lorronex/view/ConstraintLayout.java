/*
 * ConstraintLayout that can render itself and its children in grayscale through the GrayConsole
 * showGray call. Each constructor makes sure a background exists. onDraw then opens a layer
 * painted with mPaint, and showGray swaps the color filter on both mPaint and the background
 * drawable.
 */
package com.lorronex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.lorronex.common.utils.ResourcePreloadUtil;

public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout implements GrayConsole{
    private final Paint mPaint = new Paint();
    public ConstraintLayout(Context context) {
        super(context);
        initPaint();
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        ResourcePreloadUtil.getPreload().isGray();
        // Giving the layout a white background when it has none also makes the view group draw
        // itself, so onDraw runs and the gray layer is opened.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer stays open through dispatchDraw, so children drawn after this point pass
        // through mPaint's filter.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void showGray(boolean showGray) {
        ColorMatrix mColorMatrix = new ColorMatrix();
        // Saturation 0 maps every color to gray; saturation 1 is the identity matrix, restoring
        // normal colors.
        if (showGray) {
            mColorMatrix.setSaturation(0);
        }else {
            mColorMatrix.setSaturation(1);
        }
        ColorMatrixColorFilter mColorMatrixColorFilter = new ColorMatrixColorFilter(mColorMatrix);
        if (getBackground() != null) {
            Drawable backgroundDrawable = getBackground();
            backgroundDrawable.setColorFilter(mColorMatrixColorFilter);
            setBackground(backgroundDrawable);
        }
        mPaint.setColorFilter(mColorMatrixColorFilter);
    }
}
