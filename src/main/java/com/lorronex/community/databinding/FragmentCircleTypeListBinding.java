/*
 * Holds typed references to the RecyclerView rvResult and the Toolbar toolbar of
 * fragment_circle_type_list, both set once by the constructor. Static inflate overloads create the
 * tree from R.layout.fragment_circle_type_list through ViewDataBinding.inflateInternal, and bind
 * wraps a tree that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
 * Binding for fragment_circle_type_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCircleTypeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and the subclass maps each one to its own slot.
   */
  protected FragmentCircleTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvResult,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCircleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root at once. With false, adding it is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleTypeListBinding>inflateInternal(inflater, R.layout.fragment_circle_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleTypeListBinding>inflateInternal(inflater, R.layout.fragment_circle_type_list, null, false, component);
  }

  public static FragmentCircleTypeListBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from fragment_circle_type_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleTypeListBinding)bind(component, view, R.layout.fragment_circle_type_list);
  }
}
