/*
 * Entry points for the binding of loading_follow_no_data, which exposes no view fields. inflate
 * either inflates the layout into an optional parent or returns it detached, and bind wraps a view
 * tree that already exists. Each shorter overload adds DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated form, which passes R.layout.loading_follow_no_data to the
 * ViewDataBinding runtime.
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
 * Binding for loading_follow_no_data: the views that its callers reach, resolved once from the layout.
 */
public abstract class LoadingFollowNoDataBinding extends ViewDataBinding {
  /**
   * The field count is the number of observables the runtime tracks; the implementation passes 0.
   */
  protected LoadingFollowNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component once per call from DataBindingUtil, which returns null unless a
    // default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params,
    // and root may then be null.
    return ViewDataBinding.<LoadingFollowNoDataBinding>inflateInternal(inflater, R.layout.loading_follow_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls the runtime with a null parent and attachToRoot false, so the caller attaches the
    // returned root.
    return ViewDataBinding.<LoadingFollowNoDataBinding>inflateInternal(inflater, R.layout.loading_follow_no_data, null, false, component);
  }

  public static LoadingFollowNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFollowNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from this layout id, so the cast relies on view having
    // been inflated from loading_follow_no_data.
    return (LoadingFollowNoDataBinding)bind(component, view, R.layout.loading_follow_no_data);
  }
}
