/*
 * Receives drag, fling and scale gestures as raw deltas, velocities and focus points; one scale
 * variant also carries a translation.
 */
package com.lorronex.view.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);

}
