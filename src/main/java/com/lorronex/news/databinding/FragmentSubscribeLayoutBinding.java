/*
 * Exposes six views of fragment_subscribe_layout as public final fields, among them a RecyclerView
 * and a SmartRefreshLayout, so callers need no findViewById. The subclass resolves the views once
 * and passes them to the protected constructor. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which returns the matching binding. No variables are declared, so
 * the binding carries views only.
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
 * Binding for fragment_subscribe_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSubscribeLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on it, such as setting a click
   * listener.
   */
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.FrameLayout headLayout;

  @NonNull
  public final android.widget.FrameLayout lineraLayoutGengduo;

  @NonNull
  public final android.widget.FrameLayout lineraLayoutMyfocus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * Receives the views in the subclass's slot order, 1 to 6, and keeps them for the binding's
   * lifetime; being final, the fields cannot be reassigned later.
   */
  protected FragmentSubscribeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.widget.FrameLayout headLayout,
      android.widget.FrameLayout lineraLayoutGengduo,
      android.widget.FrameLayout lineraLayoutMyfocus,
      androidx.recyclerview.widget.RecyclerView newsList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headLayout = headLayout;
    this.lineraLayoutGengduo = lineraLayoutGengduo;
    this.lineraLayoutMyfocus = lineraLayoutMyfocus;
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscribe_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no container layout params are applied to the root, and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscribe_layout, null, false, component);
  }

  public static FragmentSubscribeLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_subscribe_layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscribeLayoutBinding)bind(component, view, R.layout.fragment_subscribe_layout);
  }
}
