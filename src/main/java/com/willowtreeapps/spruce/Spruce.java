/*
 * The builder collects a ViewGroup, a SortFunction and a list of template Animators. On start it
 * copies every template onto every child, with the start delay that the SortFunction gives that
 * child. The started copies go into a SpruceAnimator so that they can be cancelled together.
 */
package com.willowtreeapps.spruce;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.willowtreeapps.spruce.sort.SortFunction;
import com.willowtreeapps.spruce.sort.SpruceTimedView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Animates the children of a ViewGroup in the order and with the delays that a SortFunction gives.
 */
public class Spruce {

    public static class SpruceBuilder {
        private final ViewGroup viewGroup;
        private SortFunction sortFunction;
        private List<Animator> animations = new ArrayList<>();

        public SpruceBuilder(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
        }

        public SpruceBuilder sortWith(SortFunction sortFunction) {
            this.sortFunction = sortFunction;
            return this;
        }

        public SpruceBuilder animateWith(Animator... animations) {
            // This replaces any earlier templates; if none are given, start creates no animators.
            this.animations = Arrays.asList(animations);
            return this;
        }

        /**
         * Starts a copy of each animation on every child, after the child's delay.
         */
        public SpruceAnimator start() {
            // Children are gathered in index order, and the sort function alone decides the final
            // order and delays. sortWith must have been called first, because sortFunction is used
            // here without a check.
            List<View> children = new ArrayList<>();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                children.add(viewGroup.getChildAt(i));
            }
            List<Animator> started = new ArrayList<>();
            for (SpruceTimedView timedView : sortFunction.getViewListWithTimeOffsets(viewGroup, children)) {
                for (Animator template : animations) {
                    // Each child gets its own clone because an Animator has one target; 3 children
                    // and 2 templates give 6 started animators.
                    Animator animator = template.clone();
                    animator.setTarget(timedView.getView());
                    animator.setStartDelay(timedView.getTimeOffset());
                    animator.start();
                    started.add(animator);
                }
            }
            return new SpruceAnimator(started);
        }
    }
}
