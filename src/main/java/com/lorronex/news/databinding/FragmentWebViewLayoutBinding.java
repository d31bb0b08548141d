/*
 * Declares the typed handle for the web view layout. It exposes a bottom FrameLayout, two plain
 * views with ids ok and pass, the included top bar as a nested binding, and a LinearLayout
 * container. It also holds a bindable slot for a settings login view model. Static factories
 * inflate the layout or attach to an existing view, and the variants without a component forward
 * the default one. Subclasses implement setViewModel.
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
 * Binding for fragment_web_view_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentWebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomLayout;

  /**
   * Typed only as View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final android.view.View ok;

  @NonNull
  public final android.view.View pass;

  /**
   * A binding, not a view: its root and views are reached through its own fields.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  @NonNull
  public final android.widget.LinearLayout webViewLayout;

  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  /**
   * Parameters come in slot order from the subclass; the included binding sits fourth, between
   * pass and the container.
   */
  protected FragmentWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bottomLayout,
      android.view.View ok,
      android.view.View pass,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar,
      android.widget.LinearLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ok = ok;
    this.pass = pass;
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web_view_layout, adding it to root only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<FragmentWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_view_layout, null, false, component);
  }

  public static FragmentWebViewLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewLayoutBinding)bind(component, view, R.layout.fragment_web_view_layout);
  }
}
