/*
 * Defines the typed binding for the fragment_setting_follow_user layout. Beyond the list, the
 * refresh layout and the included top bar, it exposes a wrapper around the list, a menu container
 * and two buttons, and holds a UserListVM that a concrete subclass sets. The inflate overloads
 * build the views from the layout, and bind wraps a tree that already exists. The forms without a
 * component pass the library's default component to the deprecated ones.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.UserListVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSettingFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final Button delAll;

  @NonNull
  public final Button delItem;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Null until setViewModel runs. getViewModel returns the same reference.
   */
  @Bindable
  protected UserListVM mViewModel;

  /**
   * The parameters come in name order, not layout order. delAll and delItem share a type, so
   * swapping them still compiles but binds each field to the other button.
   */
  protected FragmentSettingFollowUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button delAll, Button delItem, LinearLayout linearLayoutMenu,
      RecyclerView newsList, SmartRefreshLayout refreshLayout, RelativeLayout rlList,
      LayoutBarBinding viewTopBar) {
    // _localFieldCount sizes the base class's table of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.delAll = delAll;
    this.delItem = delItem;
    this.linearLayoutMenu = linearLayoutMenu;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable UserListVM viewModel);

  @Nullable
  public UserListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters. With true, the tree becomes
    // a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFollowUserBinding>inflateInternal(inflater, R.layout.fragment_setting_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller has to add the returned root
    // view to the hierarchy.
    return ViewDataBinding.<FragmentSettingFollowUserBinding>inflateInternal(inflater, R.layout.fragment_setting_follow_user, null, false, component);
  }

  public static FragmentSettingFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through the fragment_setting_follow_user layout id, so the view should be the root
    // of that layout.
    return (FragmentSettingFollowUserBinding)bind(component, view, R.layout.fragment_setting_follow_user);
  }
}
