/*
 * Exposes the views of the detail layout as final fields: a ConsecutiveScrollerLayout holding
 * title, time, source and name text, a WebView, a list and a progress bar, all under an included
 * top bar. It also holds two view-model slots marked @Bindable. The view-model setters are
 * abstract, so storing a model and any update that follows belong to the implementation; the
 * getters just return the protected fields. Static factories inflate
 * R.layout.fragment_detail_layout or bind an existing view through ViewDataBinding, using the
 * default component unless one is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public abstract class FragmentDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConsecutiveScrollerLayout contentLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final View mediaLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout storyId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LayoutBarBinding viewTopBar;
    @NonNull
    public final WebView wvContent;
    @Bindable
    protected CompoDetailViewModel mViewModel;
    /**
     * Held independently of mViewModel; either one may be null while the other is set.
     */
    @Bindable
    protected ToolsNewsViewModel mCommModel;
    /**
     * Each view argument is stored once in a final field, so the references cannot be replaced
     * after construction.
     */
    protected FragmentDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConsecutiveScrollerLayout contentLayout, FrameLayout flContent,
        ConstraintLayout headLayout, View mediaLayout, ProgressBar progressBar,
        RecyclerView recycleView, RelativeLayout storyId, TextView tvName, TextView tvSource,
        TextView tvTime, TextView tvTitle, LayoutBarBinding viewTopBar, WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.flContent = flContent;
        this.headLayout = headLayout;
        this.mediaLayout = mediaLayout;
        this.progressBar = progressBar;
        this.recycleView = recycleView;
        this.storyId = storyId;
        this.tvName = tvName;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewTopBar = viewTopBar;
        this.wvContent = wvContent;
    }

    /**
     * Abstract, so the implementation decides whether setting a model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    @Nullable
    public CompoDetailViewModel getViewModel() {
        // Returns whatever was last stored, or null if nothing was.
        return mViewModel;
    }
    public abstract void setCommModel(@Nullable ToolsNewsViewModel commModel);

    @Nullable
    public ToolsNewsViewModel getCommModel() {
        // Returns the last stored model, or null.
        return mCommModel;
    }

    @NonNull
    public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Fills in DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // Inflates R.layout.fragment_detail_layout; the view is added to root only when
        // attachToParent is true.
        return ViewDataBinding.<FragmentDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_layout, root, attachToParent, component);
    }

    @NonNull
    public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached.
        return ViewDataBinding.<FragmentDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_layout, null, false, component);
    }

    public static FragmentDetailLayoutBinding bind(@NonNull View view) {
        return  bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view that is the root of a fragment_detail_layout tree.
        return (FragmentDetailLayoutBinding)bind(component, view, R.layout.fragment_detail_layout);
    }
}
