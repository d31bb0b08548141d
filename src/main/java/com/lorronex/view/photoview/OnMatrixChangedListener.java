package com.lorronex.view.photoview;

import android.graphics.RectF;

/**
 * Listeners get only the displayed rectangle, never the Matrix itself.
 */
public interface OnMatrixChangedListener {
    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
