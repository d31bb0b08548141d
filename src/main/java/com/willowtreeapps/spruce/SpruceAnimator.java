package com.willowtreeapps.spruce;

import android.animation.Animator;

import java.util.List;

/**
 * The animations that one Spruce run started, one per child; cancel stops those still running.
 */
public class SpruceAnimator {
    private final List<Animator> animators;

    SpruceAnimator(List<Animator> animators) {
        this.animators = animators;
    }

    /**
     * Cancels every animator of the run, also those still waiting out their start delay.
     */
    public void cancel() {
        for (Animator animator : animators) {
            animator.cancel();
        }
    }
}
