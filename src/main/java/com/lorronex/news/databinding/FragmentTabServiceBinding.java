/*
 * Exposes the service tab layout's list, its pull-to-refresh container and the binding of the
 * included top bar, plus one bindable TabServiceViewModel field, with static inflate and bind
 * factories for R.layout.fragment_tab_service. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * the protected bind, which return the binding class the runtime maps to this layout. The subclass
 * supplies setViewModel.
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

public abstract class FragmentTabServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * A nested binding for the included bar layout rather than a View; its views are reached through
   * its own fields, and its root through viewTopBar.getRoot().
   */
  @NonNull
  public final LayoutBarServiceBinding viewTopBar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected TabServiceViewModel mViewModel;

  /**
   * Fields are assigned in the order rvList, srLayout, viewTopBar, so a subclass must pass its
   * slots in that order.
   */
  protected FragmentTabServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SwipeRefreshLayout srLayout, LayoutBarServiceBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable TabServiceViewModel viewModel);

  @Nullable
  public TabServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only takes layout parameters from
   * root.
   */
  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabServiceBinding>inflateInternal(inflater, R.layout.fragment_tab_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabServiceBinding>inflateInternal(inflater, R.layout.fragment_tab_service, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_tab_service layout and returns the
   * binding for it.
   */
  public static FragmentTabServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabServiceBinding)bind(component, view, R.layout.fragment_tab_service);
  }
}
