/*
 * Stand-in for com.kingja.loadsir.callback.Callback (KingJA's LoadSir), which no registry here
 * serves: one page state (empty, error, no network...) whose layout LoadService lays over the
 * registered view. A tap on that layout asks for a reload unless onReloadEvent consumes it.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /**
     * Called by LoadService before the state is first shown: the context to inflate with and the
     * listener a tap is reported to.
     */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The state's view, inflated from onCreateView() on first use (with parent's layout params).
     */
    public View getRootView(ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    /**
     * The layout resource of this state.
     */
    protected abstract int onCreateView();

    /**
     * Return true to consume a tap, so that no reload is asked for.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
