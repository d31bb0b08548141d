/*
 * Entry points that create or attach the binding for layout_service_row, with no view fields
 * exposed. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.layout_service_row. Binding an existing view goes through ViewDataBinding.bind with the
 * same id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take it, so both paths end in the same runtime
 * call.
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
 * Binding for layout_service_row: the views that its callers reach, resolved once from the layout.
 */
public abstract class LayoutServiceRowBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the runtime's table of observed fields; the subclass here passes 0.
   */
  protected LayoutServiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but using the component registered with DataBindingUtil, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params; when it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<LayoutServiceRowBinding>inflateInternal(inflater, R.layout.layout_service_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place in a hierarchy itself.
    return ViewDataBinding.<LayoutServiceRowBinding>inflateInternal(inflater, R.layout.layout_service_row, null, false, component);
  }

  public static LayoutServiceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_service_row, since the runtime chooses the binding
    // class from that layout id.
    return (LayoutServiceRowBinding)bind(component, view, R.layout.layout_service_row);
  }
}
