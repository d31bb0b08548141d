/*
 * Declares the typed view handles of fragment_comment_all, along with the static inflate and bind
 * factories that create them. The constructor fills the four final fields once, in the order a
 * subclass passes them. viewTopBar is itself a binding for the included bar layout, so the bar's
 * views are reached through it rather than through fields here. The factories without a component
 * fall back to DataBindingUtil's default component.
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
 * Binding for fragment_comment_all: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCommentAllBinding extends ViewDataBinding {
  /**
   * This is a FrameLayout in this layout, but the same field name is a LinearLayout in
   * fragment_comment_child, so code shared by the two cannot treat llInput as one type.
   */
  @NonNull
  public final android.widget.FrameLayout llInput;

  /**
   * This is the RecyclerView under the recycle_view id. It is a different field from the rvList of
   * fragment_comment.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  /**
   * A SmartRefreshLayout from the scwang refresh library, resolved from the swipe_refresh id.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * This is the binding of the included layout_bar, not a View. The subclass forwards its
   * lifecycle owner, pending state and rebinds to it.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * The parameters map positionally onto the fields, so the subclass must pass them in this exact
   * order.
   */
  protected FragmentCommentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout llInput,
      androidx.recyclerview.widget.RecyclerView recycleView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInput = llInput;
    this.recycleView = recycleView;
    this.swipeRefresh = swipeRefresh;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This hands the layout id to ViewDataBinding. That call inflates the layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<FragmentCommentAllBinding>inflateInternal(inflater, R.layout.fragment_comment_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentAllBinding>inflateInternal(inflater, R.layout.fragment_comment_all, null, false, component);
  }

  public static FragmentCommentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_comment_all.
    return (FragmentCommentAllBinding)bind(component, view, R.layout.fragment_comment_all);
  }
}
