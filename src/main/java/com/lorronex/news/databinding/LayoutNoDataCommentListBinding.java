/*
 * Gives the ways to get a binding for layout_no_data_comment_list: inflating the layout, with or
 * without a parent, or binding a view tree already inflated from it. The non-deprecated inflate
 * and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call the ViewDataBinding runtime with R.layout.layout_no_data_comment_list. The
 * class declares no view fields of its own.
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
 * Binding for layout_no_data_comment_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class LayoutNoDataCommentListBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable fields they track; the implementation in this package
   * passes 0.
   */
  protected LayoutNoDataCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view; with true,
    // the view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutNoDataCommentListBinding>inflateInternal(inflater, R.layout.layout_no_data_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutNoDataCommentListBinding>inflateInternal(inflater, R.layout.layout_no_data_comment_list, null, false, component);
  }

  public static LayoutNoDataCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by this layout id, so the cast depends on view having
    // been inflated from layout_no_data_comment_list.
    return (LayoutNoDataCommentListBinding)bind(component, view, R.layout.layout_no_data_comment_list);
  }
}
