package com.lorronex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A full-width list player with a cover image that loadCoverImage fills from a url (with a
 * placeholder resource while it loads).
 */
public class SampleCoverVideoFull extends StandardGSYVideoPlayer {

    public SampleCoverVideoFull(Context context) {
        super(context);
    }

    public SampleCoverVideoFull(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleCoverVideoFull(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public void loadCoverImage(String url, int placeholderRes) {
        // getThumbImageView returns a View. The cast needs this player's cover to be an ImageView.
        ImageView cover = (ImageView) getThumbImageView();
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 0 means no placeholder. Android never uses 0 as a resource id.
        if (placeholderRes != 0) {
            // The application context ties the load to no Activity, so Glide does not cancel it
            // when the page stops.
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).into(cover);
        } else {
            Glide.with(getContext().getApplicationContext()).load(url).into(cover);
        }
    }
}
