/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_slow_live layout
 * and provides factories that inflate it or bind a view already inflated from it. Overloads
 * without a component argument get DataBindingUtil's default component and forward to the
 * deprecated overloads. Those do the work through inflateInternal or ViewDataBinding.bind, keyed
 * by R.layout.fragment_slow_live. The two views come in through the protected constructor and stay
 * fixed.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

/**
 * Typed handle over fragment_slow_live.
 */
public abstract class FragmentSlowLiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  /**
   * The base class gets the root and the observable field count before the views are stored.
   */
  protected FragmentSlowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentSlowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlowLiveBinding>inflateInternal(inflater, R.layout.fragment_slow_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlowLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a root with no parent, and the caller decides where to add
    // it.
    return ViewDataBinding.<FragmentSlowLiveBinding>inflateInternal(inflater, R.layout.fragment_slow_live, null, false, component);
  }

  public static FragmentSlowLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlowLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentSlowLiveBinding)bind(component, view, R.layout.fragment_slow_live);
  }
}
