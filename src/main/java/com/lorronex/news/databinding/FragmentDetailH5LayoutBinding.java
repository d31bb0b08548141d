/*
 * Declares the views of the H5 detail layout as final fields and supplies static factories that
 * either inflate R.layout.fragment_detail_h5_layout or bind an existing view. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

public abstract class FragmentDetailH5LayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headLayout;
    @NonNull
    public final LayoutBarBinding viewTopBar;
    @NonNull
    public final FrameLayout webViewLayout;
    /**
     * The views arrive already located and cast by the implementation; the superclass receives
     * only the observed-field count.
     */
    protected FragmentDetailH5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent, androidx.constraintlayout.widget.ConstraintLayout headLayout, LayoutBarBinding viewTopBar, FrameLayout webViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.headLayout = headLayout;
        this.viewTopBar = viewTopBar;
        this.webViewLayout = webViewLayout;
    }

    @NonNull
    public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the component overload, supplying the default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // The returned binding's root is the newly inflated layout; when attachToParent is true it
        // is also added to root.
        return ViewDataBinding.<FragmentDetailH5LayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_h5_layout, root, attachToParent, component);
    }

    @NonNull
    public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attach, so the view stays detached until the caller
        // adds it.
        return ViewDataBinding.<FragmentDetailH5LayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_h5_layout, null, false, component);
    }

    public static FragmentDetailH5LayoutBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailH5LayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_detail_h5_layout view tree.
        return (FragmentDetailH5LayoutBinding)bind(component, view, R.layout.fragment_detail_h5_layout);
    }
}
