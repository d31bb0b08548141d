/*
 * Wraps fragment_collect_list, a layout that exposes no views to callers, so the binding carries
 * no view fields and its constructor only forwards to ViewDataBinding. The static inflate
 * overloads build the tree from R.layout.fragment_collect_list through inflateInternal, and bind
 * wraps an existing tree. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Callers reach the content through the root view that the
 * base class exposes.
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
 * Binding for fragment_collect_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCollectListBinding extends ViewDataBinding {
  /**
   * The subclass passes a field count of 0, because nothing in the layout is observed.
   */
  protected FragmentCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectListBinding>inflateInternal(inflater, R.layout.fragment_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectListBinding>inflateInternal(inflater, R.layout.fragment_collect_list, null, false, component);
  }

  public static FragmentCollectListBinding bind(@NonNull View view) {
    // The view must come from fragment_collect_list, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectListBinding)bind(component, view, R.layout.fragment_collect_list);
  }
}
