/*
 * Holds typed references to the toolbar, line0, refresh and rv views of fragment_activity_list,
 * each assigned once by the constructor. The static inflate methods build the view tree from
 * R.layout.fragment_activity_list through ViewDataBinding.inflateInternal, while bind wraps a tree
 * that was already inflated. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the longer ones. The data binding framework chooses the concrete subclass from
 * the layout id, so callers work with this abstract type.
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
 * Binding for fragment_activity_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentActivityListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line0;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass calls this with the views it found in the tree, in alphabetical field order.
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected FragmentActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line0,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.refresh = refresh;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. When attachToRoot is false and root is given, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root with attachToRoot false, so the caller must place the returned root view
    // in a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, R.layout.fragment_activity_list, null, false, component);
  }

  public static FragmentActivityListBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_activity_list, since the result is cast to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityListBinding)bind(component, view, R.layout.fragment_activity_list);
  }
}
