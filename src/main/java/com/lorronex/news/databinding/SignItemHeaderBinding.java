/*
 * Provides the typed binding for sign_item_header, built by inflating the layout or by binding a
 * view already inflated from it. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding. It declares no views or variables, so the root kept by the base class is
 * its only view.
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
 * Binding for sign_item_header: the views that its callers reach, resolved once from the layout.
 */
public abstract class SignItemHeaderBinding extends ViewDataBinding {
  /**
   * This is the count of observed fields for the base class; SignItemHeaderBindingImpl gives 0.
   */
  protected SignItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignItemHeaderBinding>inflateInternal(inflater, R.layout.sign_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignItemHeaderBinding>inflateInternal(inflater, R.layout.sign_item_header, null, false, component);
  }

  public static SignItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout rather than inflating, and casts the result to
    // this type.
    return (SignItemHeaderBinding)bind(component, view, R.layout.sign_item_header);
  }
}
