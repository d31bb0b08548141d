/*
 * Exposes the rvServicesList RecyclerView of the fragment_services layout and static ways to
 * obtain the binding, either by inflating that layout or by binding a view already inflated from
 * it. Methods without a component argument get DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_services.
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
 * Typed handle over fragment_services.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServicesList;

  /**
   * The RecyclerView comes from the subclass and is fixed once stored.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvServicesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServicesList = rvServicesList;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors the caller's parent and attach choice, so attachToRoot true adds the root to that
    // parent at once.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding lookup return the matching subclass, which is then cast
    // to this type.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
