/*
 * Exposes seven views of fragment_select_topic_fragment to callers, among them a search EditText,
 * a list heading, a refresh layout and a RecyclerView. It also offers static factories for
 * inflating that layout or wrapping one of its views. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_topic_fragment. The
 * returned subclass sets the final fields once through the protected constructor. Overloads
 * without a component take DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_select_topic_fragment: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSelectTopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  /**
   * Filled from slot 5 of the subclass's bindings array, the view with id list_head.
   */
  @NonNull
  public final android.widget.TextView listHead;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCommunity;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Arguments must arrive in this order. listHead and tvCancel are both TextViews, so a swapped
   * pair compiles and only shows up as the wrong views at runtime.
   */
  protected FragmentSelectTopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivClear,
      android.widget.TextView listHead,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rlvCommunity,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.listHead = listHead;
    this.refresh = refresh;
    this.rlvCommunity = rlvCommunity;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FragmentSelectTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes the given component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTopicFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_topic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
   * view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTopicFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_topic_fragment, null, false, component);
  }

  public static FragmentSelectTopicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-type result of ViewDataBinding.bind, which looks the binding up by layout id.
   */
  @Deprecated
  public static FragmentSelectTopicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectTopicFragmentBinding)bind(component, view, R.layout.fragment_select_topic_fragment);
  }
}
