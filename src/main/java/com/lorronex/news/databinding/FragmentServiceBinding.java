/*
 * Holds typed references for R.layout.fragment_service: a list, its pull-to-refresh container, a
 * spacer view, and the nested binding of an included top-bar layout, plus a bindable
 * TabServiceViewModel slot. The static inflate and bind overloads produce the concrete binding,
 * and the concrete class coordinates the nested top-bar binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.TabServiceViewModel;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final View vSplicTop;

  /**
   * A child binding object rather than a view, so the top bar's own views are reached through it.
   */
  @NonNull
  public final LayoutBarServiceBinding viewTopBar;

  /**
   * Stays null until the concrete setViewModel assigns it.
   */
  @Bindable
  protected TabServiceViewModel mViewModel;

  /**
   * Argument order must match the subclass's casts of bindings[4], [3], [2] and [1].
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SwipeRefreshLayout srLayout, View vSplicTop,
      LayoutBarServiceBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.vSplicTop = vSplicTop;
    this.viewTopBar = viewTopBar;
  }

  /**
   * The concrete class implements this as a plain store.
   */
  public abstract void setViewModel(@Nullable TabServiceViewModel viewModel);

  @Nullable
  public TabServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_service and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container and without attaching.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base class to this layout's type.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
