/*
 * Defines the typed binding for the fragment_setting_comment layout. It exposes the list, the
 * refresh layout and the included top bar found in that layout, plus a CommentVM slot that a
 * concrete subclass fills through setViewModel. The inflate overloads build a new view tree from
 * the layout, and the bind overloads wrap a tree that already exists. The short forms pass the
 * library's default component to their deprecated counterparts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CommentVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSettingCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Holds the last model given to setViewModel. It is null until one is set, and getViewModel
   * returns it as it is.
   */
  @Bindable
  protected CommentVM mViewModel;

  /**
   * Receives the views the subclass has already resolved from the layout. _localFieldCount tells
   * the base class how many observed fields it must track.
   */
  protected FragmentSettingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, SmartRefreshLayout refreshLayout, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable CommentVM viewModel);

  @Nullable
  public CommentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCommentBinding>inflateInternal(inflater, R.layout.fragment_setting_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<FragmentSettingCommentBinding>inflateInternal(inflater, R.layout.fragment_setting_comment, null, false, component);
  }

  public static FragmentSettingCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view should be the root of a
    // fragment_setting_comment tree.
    return (FragmentSettingCommentBinding)bind(component, view, R.layout.fragment_setting_comment);
  }
}
