/*
 * A LinearLayout that intercepts every touch event, so its children receive no touches and each
 * gesture goes to this layout's own onTouchEvent.
 */
package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollViewLinearLayout extends android.widget.LinearLayout {
  public ScrollViewLinearLayout(Context context) {
    super(context);
  }

  public ScrollViewLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {

    return true;
  }

}
