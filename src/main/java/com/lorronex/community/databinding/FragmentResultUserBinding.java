/*
 * Exposes the refresh layout and the ShimmerRecyclerView of fragment_result_user, plus static
 * factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and calls the
 * component overload. That overload hands the layout id to ViewDataBinding.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for fragment_result_user: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentResultUserBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final com.lorronex.kt.common.shimmer.ShimmerRecyclerView rvFansList;

  /**
   * The subclass passes both views after resolving them from the root. The fields are final, so
   * they stay pointed at those views for the binding's lifetime.
   */
  protected FragmentResultUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      com.lorronex.kt.common.shimmer.ShimmerRecyclerView rvFansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvFansList = rvFansList;
  }

  @NonNull
  public static FragmentResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes an explicit component straight to inflateInternal, along with
   * R.layout.fragment_result_user.
   */
  @NonNull
  @Deprecated
  public static FragmentResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultUserBinding>inflateInternal(inflater, R.layout.fragment_result_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the root view is
   * returned unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentResultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultUserBinding>inflateInternal(inflater, R.layout.fragment_result_user, null, false, component);
  }

  public static FragmentResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the static ViewDataBinding.bind is cast to this type, because the lookup by
   * layout id returns the base type.
   */
  @Deprecated
  public static FragmentResultUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultUserBinding)bind(component, view, R.layout.fragment_result_user);
  }
}
