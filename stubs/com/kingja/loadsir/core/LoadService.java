/*
 * Stand-in for com.kingja.loadsir.core.LoadService (KingJA's LoadSir), which no registry here
 * serves: the frame that replaced a registered view in its parent. showCallback lays a state's
 * layout over the content (which is hidden), showSuccess removes it and shows the content again.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final Context context;
    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback current;

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        this.context = target.getContext();
        this.content = target;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Callback obtain(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + callbackClass.getName(), e);
            }
            callback.setCallback(null, context, onReloadListener);
            callbacks.put(callbackClass, callback);
        }
        return callback;
    }

    /**
     * Shows the state over the content, replacing the state shown before.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = obtain(callbackClass);
        if (callback == current) {
            return;
        }
        removeCurrent();
        View view = callback.getRootView(loadLayout);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setVisibility(View.INVISIBLE);
        current = callback;
    }

    /**
     * Removes the state shown and shows the registered content again.
     */
    public void showSuccess() {
        removeCurrent();
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the state's view to transport at once, e.g. to change its text or image; the change
     * stays for every later showCallback of that state.
     */
    public LoadService<T> setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        Callback callback = obtain(callbackClass);
        if (transport != null) {
            transport.order(context, callback.getRootView(loadLayout));
        }
        return this;
    }

    private void removeCurrent() {
        if (current != null) {
            View view = current.getRootView(loadLayout);
            loadLayout.removeView(view);
            current = null;
        }
    }
}
