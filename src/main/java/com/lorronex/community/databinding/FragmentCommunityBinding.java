/*
 * Exposes the fragment_community layout: a SmartRefreshLayout, the RecyclerView rlvCommunity, and
 * layoutTop, which is a binding for an included layout rather than a plain view. Views inside the
 * included layout are reached through layoutTop's own fields. The static inflate and bind methods
 * create or wrap the tree for R.layout.fragment_community and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for fragment_community: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final com.lorronex.community.databinding.LayoutCommunityHomeTopBinding layoutTop;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCommunity;

  /**
   * layoutTop arrives already built by the subclass from the include, so this constructor just
   * stores it alongside the views.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorronex.community.databinding.LayoutCommunityHomeTopBinding layoutTop,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rlvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.refresh = refresh;
    this.rlvCommunity = rlvCommunity;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root, if present, is only
    // used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    // The view must come from fragment_community, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
