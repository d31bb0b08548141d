/*
 * Binding type for activity_post_list that declares no view fields, so only the root is reachable,
 * through getRoot. It offers just the shared inflate and bind entry points. The overloads without
 * a component forward DataBindingUtil's default component, and the others pass
 * R.layout.activity_post_list to ViewDataBinding.inflateInternal or to bind.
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
 * Typed handle over activity_post_list.
 */
public abstract class ActivityPostListBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count reach the superclass.
   */
  protected ActivityPostListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPostListBinding>inflateInternal(inflater, R.layout.activity_post_list, null, false, component);
  }

  public static ActivityPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from activity_post_list, cast to this type.
    return (ActivityPostListBinding)bind(component, view, R.layout.activity_post_list);
  }
}
