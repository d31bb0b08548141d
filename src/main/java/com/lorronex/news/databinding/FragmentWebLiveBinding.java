/*
 * Declares the typed handle for the web live layout: one LinearLayout container, a bindable empty
 * view model slot, and static factories that inflate the layout or attach to an existing view. The
 * factories without a component argument forward to those with one, passing the default component.
 * Subclasses implement setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_web_live: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentWebLiveBinding extends ViewDataBinding {
  /**
   * Container matched by the web_view_layout id; it is the only view this binding exposes besides
   * the root.
   */
  @NonNull
  public final android.widget.LinearLayout webViewLayout;

  @Bindable
  protected com.lorronex.common.viewModel.EmptyViewModel mViewModel;

  /**
   * Only the single container view is passed in; the local field count goes straight to the base
   * class.
   */
  protected FragmentWebLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewLayout = webViewLayout;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.viewModel.EmptyViewModel viewModel);

  @Nullable
  public com.lorronex.common.viewModel.EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLiveBinding>inflateInternal(inflater, R.layout.fragment_web_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated tree is returned detached.
    return ViewDataBinding.<FragmentWebLiveBinding>inflateInternal(inflater, R.layout.fragment_web_live, null, false, component);
  }

  public static FragmentWebLiveBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_web_live, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebLiveBinding)bind(component, view, R.layout.fragment_web_live);
  }
}
