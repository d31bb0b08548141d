/*
 * Stacks ViewPager2 pages along Y: pages at or after the current one shift up by (f3 - height) per
 * step and shrink 0.1 per step, a page at a negative position fades on a cubic curve, and only
 * positions in (-1, 2] stay visible.
 */
package com.lorronex.news.pagetransformer;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class TransfromerVeritical implements ViewPager2.PageTransformer {
    private float CENTER_PAGE_SCALE = 0.85f;
    private float offscreenPageLimit = 20f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        float f2 = view.getHeight();
        // f3 is half the height the 0.85 scale trims off: height 1000 gives 75, so at position 1
        // f5 is -925.
        float f3 = (f2 - CENTER_PAGE_SCALE * f2) / 2f;
        if (position <= -1f || position >= offscreenPageLimit) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (position >= 0) {
            float f5 = (f3 - view.getHeight()) * position;
            //tranformY 属性可以根据参数改变y轴坐标
            view.setTranslationY(f5);
            float f6 = CENTER_PAGE_SCALE;
            // Position 1 gives 0.75 and position 2 gives 0.65; min keeps it at most 0.85.
            float f7 = Math.min(f6 - (0.1f * position), f6);
            view.setScaleX(f7);
            view.setScaleY(f7);
            Log.e("TAG", "页面translationY=" + f5 + "  position=" + position);
        }
        if (position > -1 && position < 0) {
            // Position -0.5 gives alpha 0.875, falling to 0 at -1.
            float vv = position * position * position + 1;
            view.setAlpha(vv);
        } else if (position > offscreenPageLimit) {
            view.setAlpha((float) (1 - position + Math.floor(position)));
        } else if (position > 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setRotation(0f);
            view.setAlpha(1f);
        }

        if (position == 0) {
            view.setScaleX(CENTER_PAGE_SCALE);
            view.setScaleY(CENTER_PAGE_SCALE);
        } else {
            view.setScaleX(Math.min(CENTER_PAGE_SCALE - 0.1f * position, CENTER_PAGE_SCALE));
        }
        // Z falls by one per step, so later pages draw beneath earlier ones.
        view.setTranslationZ(-position);
    }
}
