/*
 * Stand-in for com.like.LikeButton (jd-alexander's LikeButton), which no registry here serves:
 * a FrameLayout holding one ImageView that shows the like or the unlike drawable; a click toggles
 * the state and reports it to the OnLikeListener. No animation.
 */
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class LikeButton extends FrameLayout {
    private final ImageView icon;
    private Drawable likeDrawable;
    private Drawable unLikeDrawable;
    private OnLikeListener likeListener;
    private boolean isChecked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs is not read, so no icon shows until a drawable is set, unlike LikeButton, which takes
     * its icon from XML attributes and defaults to a heart.
     */
    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (!isEnabled()) return;
            setLiked(!isChecked);
            if (likeListener != null) {
                if (isChecked) likeListener.liked(this);
                else likeListener.unLiked(this);
            }
        });
    }

    public void setLikeDrawableRes(@DrawableRes int resId) {
        likeDrawable = ContextCompat.getDrawable(getContext(), resId);
        refresh();
    }

    public void setUnlikeDrawableRes(@DrawableRes int resId) {
        unLikeDrawable = ContextCompat.getDrawable(getContext(), resId);
        refresh();
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        refresh();
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unLikeDrawable = drawable;
        refresh();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /** Sets the state without telling the listener. */
    public void setLiked(Boolean status) {
        isChecked = status != null && status;
        refresh();
    }

    public boolean isLiked() {
        return isChecked;
    }

    private void refresh() {
        icon.setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
    }
}
