/*
 * Declares the typed view handles for the community member screen and the static ways to build
 * them: inflating the layout, or attaching to a view that already holds it. Every inflate and bind
 * overload funnels into ViewDataBinding with R.layout.activity_community_member. The overloads
 * without a component argument fill in DataBindingUtil's default component. A subclass supplies
 * the actual view references through the protected constructor.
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
 * Binding for activity_community_member: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunityMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainList;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each field is final and is assigned once here from the views the subclass has already mapped.
   * The superclass receives the component, the root and the number of observable fields.
   */
  protected ActivityCommunityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView imgBack,
      android.widget.ImageView ivClear,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvMainList,
      android.widget.TextView tvSearch,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.refresh = refresh;
    this.rvMainList = rvMainList;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the layout's top view. With
   * true, the inflated view is also added to root.
   */
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityMemberBinding>inflateInternal(inflater, R.layout.activity_community_member, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's XML layout params are not applied until it is added to a
   * parent.
   */
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityMemberBinding>inflateInternal(inflater, R.layout.activity_community_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_community_member and casts the result to this
   * type.
   */
  public static ActivityCommunityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityMemberBinding)bind(component, view, R.layout.activity_community_member);
  }
}
