/*
 * CoordinatorLayout with the same grayscale switch as the package's ConstraintLayout. Its
 * constructors give it a background if it has none, onDraw opens a layer drawn with mPaint, and
 * showGray sets a saturation filter on that paint and on the background.
 */
package com.lorronex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorronex.common.utils.ResourcePreloadUtil;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout implements GrayConsole {
    /**
     * Paint whose color filter is used when the layer from onDraw is composited; showGray replaces
     * that filter.
     */
    private final Paint mPaint = new Paint();

    public CoordinatorLayout(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public CoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        ResourcePreloadUtil.getPreload().isGray();
        // A white default background lets the view group draw itself, so onDraw, and with it the
        // gray layer, is reached.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left open for dispatchDraw so that children render into the filtered layer.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void showGray(boolean showGray) {
        ColorMatrix mColorMatrix = new ColorMatrix();
        // Saturation 0 yields grayscale; 1 leaves colors unchanged.
        if (showGray) {
            mColorMatrix.setSaturation(0);
        } else {
            mColorMatrix.setSaturation(1);
        }
        ColorMatrixColorFilter mColorMatrixColorFilter = new ColorMatrixColorFilter(mColorMatrix);
        if (getBackground() != null) {
            Drawable backgroudDrawable = getBackground();
            backgroudDrawable.setColorFilter(mColorMatrixColorFilter);
            setBackground(backgroudDrawable);
        }
        mPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix));
    }
}
