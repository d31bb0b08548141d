package com.willowtreeapps.spruce.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Ready-made animations for Spruce; each is a template that Spruce copies onto every child.
 */
public class DefaultAnimations {

    /**
     * In milliseconds.
     */
    private static final long DYNAMIC_DURATION = 500;

    /**
     * Each child rises from one parent height below into place and settles with a small overshoot.
     */
    public static Animator dynamicTranslationUpwards(View parent) {
        // No target: Spruce sets one on each copy. The height is read now, so this must run after
        // layout; a height of 0 gives no movement.
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, View.TRANSLATION_Y, parent.getHeight(), 0f);
        animator.setInterpolator(new OvershootInterpolator(1f));
        animator.setDuration(DYNAMIC_DURATION);
        return animator;
    }
}
