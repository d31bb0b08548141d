/*
 * Holds typed references to the SmartRefreshLayout refresh and the RecyclerView rlvCommunity of
 * fragment_community_search_common, both set once by the constructor. The static inflate overloads
 * create the tree from R.layout.fragment_community_search_common through
 * ViewDataBinding.inflateInternal, and bind wraps a tree inflated elsewhere. Overloads that take
 * no component supply DataBindingUtil.getDefaultComponent() and forward to the versions that
 * accept one.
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
 * Binding for fragment_community_search_common: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCommunitySearchCommonBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCommunity;

  /**
   * Receives the views found by the concrete subclass, in alphabetical field order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentCommunitySearchCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rlvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rlvCommunity = rlvCommunity;
  }

  @NonNull
  public static FragmentCommunitySearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When root is given and attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySearchCommonBinding>inflateInternal(inflater, R.layout.fragment_community_search_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, equal to a null root and attachToRoot false, so the caller adds the
    // root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySearchCommonBinding>inflateInternal(inflater, R.layout.fragment_community_search_common, null, false, component);
  }

  public static FragmentCommunitySearchCommonBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_community_search_common, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunitySearchCommonBinding)bind(component, view, R.layout.fragment_community_search_common);
  }
}
