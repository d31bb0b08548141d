/*
 * A weak map ties each activity to its overlay view, so the map keeps neither the activity nor the
 * view alive. changeToNight records the entry before the view is placed, which happens either at
 * once or at the first ON_START; changeToDay drops the entry and detaches the view if it was
 * placed.
 */
package com.lorronex.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Night mode by overlay: changeToNight lays a translucent dark view over the whole window of an
 * activity (touches pass through it), changeToDay removes it. BaseApplication.checkNightMode calls
 * one of them for each new activity from ResourcePreloadUtil.isNight().
 */
public final class NightModelUtils {
    /**
     * An alpha of 0x66 out of 0xFF is about 40% black.
     */
    private static final int NIGHT_COLOR = Color.argb(0x66, 0, 0, 0);
    private static final WeakHashMap<Activity, WeakReference<View>> OVERLAYS = new WeakHashMap<>();

    private NightModelUtils() {
    }

    public static void changeToNight(Activity activity) {
        // An existing entry, whether attached or still waiting for ON_START, makes a repeat call
        // do nothing.
        if (activity == null || OVERLAYS.containsKey(activity)) {
            return;
        }
        View overlay = new View(activity);
        overlay.setBackgroundColor(NIGHT_COLOR);
        overlay.setClickable(false);
        overlay.setFocusable(false);
        overlay.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        OVERLAYS.put(activity, new WeakReference<>(overlay));
        // With no decor yet and no lifecycle to wait on, attach asks for the decor view, which
        // creates it.
        if (activity.getWindow().peekDecorView() != null || !(activity instanceof LifecycleOwner)) {
            attach(activity, overlay);
        } else {
            // Called from onActivityCreated: the window gets its decor when the content is set, so
            // the overlay is added once the activity starts.
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself on the first start or, if the activity never
                    // starts, on destroy.
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        WeakReference<View> current = OVERLAYS.get(activity);
                        // Attaches only if this overlay is still the recorded one; a changeToDay
                        // before start leaves it unattached.
                        if (event == Lifecycle.Event.ON_START && current != null && current.get() == overlay) {
                            attach(activity, overlay);
                        }
                    }
                }
            });
        }
    }

    public static void changeToDay(Activity activity) {
        if (activity == null) {
            return;
        }
        WeakReference<View> ref = OVERLAYS.remove(activity);
        View overlay = ref == null ? null : ref.get();
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private static void attach(Activity activity, View overlay) {
        // The parent check keeps a second attach from adding a view that already has a parent.
        if (overlay.getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // As the decor's last child it draws over the content, and with MATCH_PARENT on both
            // sides it covers the whole window.
            decor.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
