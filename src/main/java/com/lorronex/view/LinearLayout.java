/*
 * A LinearLayout that can draw itself and its children in grayscale. showGray builds a saturation
 * matrix and puts it on the background and on a paint. onDraw then opens a canvas layer with that
 * paint, so later drawing passes through the filter.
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

public class LinearLayout extends android.widget.LinearLayout implements GrayConsole {
  private final Paint mPaint = new Paint();

  public LinearLayout(Context context) {
    this(context, null);
  }


  public LinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  private void initPaint() {
    ResourcePreloadUtil.getPreload().isGray();
    // Falling back to white gives the layout a background. A background also lets a ViewGroup's
    // onDraw run, so the layer in onDraw gets opened.
    if (getBackground() == null) {
      int def = ContextCompat.getColor(getContext(), android.R.color.white);
      setBackgroundColor(def);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  @Override
  public void showGray(boolean is) {
    ColorMatrix cm = new ColorMatrix();
    if (is) {
      // Saturation 0 gives grayscale; 1 leaves colours unchanged.
      cm.setSaturation(0);
    } else {
      cm.setSaturation(1);
    }
    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
    if (getBackground() != null) {
      Drawable dra = getBackground();
      dra.setColorFilter(filter);
      setBackground(dra);
    }
    mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
  }
}
