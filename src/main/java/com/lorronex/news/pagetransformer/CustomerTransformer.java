package com.lorronex.news.pagetransformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stacked-card effect: the centred page is full size and opaque, while pages beside it shrink a
 * little, shift sideways and drop to half alpha.
 */
public class CustomerTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // int arithmetic: pageWidth * 3 / 4 multiplies before dividing, so a width of 1080 gives
        // 810, not a truncated 0.
        int pageWidth = page.getWidth();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            /*------ 第一步：设置屏幕外的默认状态 ------*/
            // 缩放
            page.setScaleX(0.5f);
            // Off-screen pages are reset to a fixed state so a fast fling does not leave stale
            // scale or alpha behind.
            page.setScaleY(0.5f);
            // 位移
            page.setTranslationX(pageWidth * 3 / 4);
            // 透明度
            page.setAlpha(0.5f);

        } else if (position < 0) { // [-1,0) ，即将划入屏幕
            /*------ 第二步：缩放效果 ------*/
            float scale = 1 + position / 15;
            // Position -0.75 gives scale 1 - 0.05 = 0.95; a full page off (-1) gives about 0.933.
            page.setScaleX(scale);
            page.setScaleY(scale);

            /*------ 第三步：移动效果 ------*/
            // 左侧的移动效果
            page.setTranslationX(pageWidth * 3 / 4 * (0 - position));

            // 改变下透明值
            page.setAlpha(0.5f);
        } else if (position == 0){
            /*------ 第二步：缩放效果 ------*/
            float scale = 1 + position / 15;
            // Position is exactly 0 here, so the scale works out to 1 and the translation to 0.
            page.setScaleX(scale);
            page.setScaleY(scale);

            /*------ 第三步：移动效果 ------*/
            page.setTranslationX(pageWidth * 3 / 4 * (0 - position));

            // 改变下透明值
            page.setAlpha(1f);
        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            /*------ 第二步 -----*/
            // 缩小的动画
            float scale = 1 - position / 15;
            // Mirrors the left side: position 0.75 gives 0.95.
            page.setScaleX(scale);
            page.setScaleY(scale);

            /*------ 第三步 -----*/
            page.setTranslationX(pageWidth * 3 / 4 * (0 - position));

            /*------ 第四步 -----*/
            page.setAlpha(0.5f);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            /*------ 第一步：设置屏幕外的默认状态 ------*/
            // 缩放
            page.setScaleX(0.5f);
            page.setScaleY(0.5f);
            // 位移
            page.setTranslationX(-pageWidth * 3 / 4);
            // 透明度
            page.setAlpha(0.5f);
        }

    }
}
