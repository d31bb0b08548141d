/*
 * Stand-in for com.kingja.loadsir.core.LoadSir (KingJA's LoadSir), which no registry here serves:
 * registers a view so that page states (Callback layouts) can be shown in its place. No callback
 * needs to be registered up front: LoadService creates each Callback class when first shown.
 */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static volatile LoadSir loadSir;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    /**
     * Wraps target (a View) in a frame that takes its place in its parent; states are shown in
     * that frame over the content, and a tap on a state is reported to onReloadListener.
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        // Unlike LoadSir, which also accepts an Activity, anything but a View throws here.
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("LoadSir can only register a View, not " + target);
        }
        return new LoadService<>((View) target, onReloadListener);
    }
}
