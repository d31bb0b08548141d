package com.lorronex.view.photoview;

import android.widget.ImageView;

/**
 * Interface definition for a callback to be invoked when the Photo is
 * tapped with a single tap outside the photo.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive where the user taps on a ImageView. You will only receive a callback if
     * the user taps on the ImageView and outside the photo.
     *
     * @param view - View the user tapped.
     */
    void onOutsidePhotoTap(ImageView view);
}
