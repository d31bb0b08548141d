/*
 * Gives typed entry points for fragment_business_list. The inflate overloads build the view tree
 * and its binding from the layout, and the bind overloads wrap a view that was already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which hand the layout id to ViewDataBinding. This class declares no view
 * fields, so callers reach the views only through the root.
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
 * Binding for fragment_business_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentBusinessListBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields, and the subclass passes 0.
   */
  protected FragmentBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component so that callers need not supply one. The parent and attach
    // flag are handed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessListBinding>inflateInternal(inflater, R.layout.fragment_business_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and with attachToRoot false, so no parent layout params are
    // applied and the caller has to add the returned root itself.
    return ViewDataBinding.<FragmentBusinessListBinding>inflateInternal(inflater, R.layout.fragment_business_list, null, false, component);
  }

  public static FragmentBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_business_list.
    return (FragmentBusinessListBinding)bind(component, view, R.layout.fragment_business_list);
  }
}
