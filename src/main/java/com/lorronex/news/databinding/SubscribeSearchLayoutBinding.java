/*
 * Holds the inflated subscribe_search_layout together with five of its views and a
 * MediaListViewModel slot. The protected constructor receives the views already resolved and
 * stores each in a final field, so they stay fixed for the life of the binding. setViewModel is
 * left to the subclass, and getViewModel reads back mViewModel. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to the deprecated ones,
 * which pass the layout id to ViewDataBinding.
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
 * Binding for subscribe_search_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class SubscribeSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView rlTitleBack;

  @NonNull
  public final android.widget.EditText searchKeyWordEditText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultList;

  @NonNull
  public final android.widget.TextView tvSearchSelect;

  @Bindable
  protected com.lorronex.news.viewmodel.MediaListViewModel mViewModel;

  /**
   * The two TextView arguments share a type, so swapping rlTitleBack and tvSearchSelect would
   * still compile but bind the wrong views; no argument is checked for null.
   */
  protected SubscribeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView rlTitleBack,
      android.widget.EditText searchKeyWordEditText,
      androidx.recyclerview.widget.RecyclerView searchResultList,
      android.widget.TextView tvSearchSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBack = rlTitleBack;
    this.searchKeyWordEditText = searchKeyWordEditText;
    this.searchResultList = searchResultList;
    this.tvSearchSelect = tvSearchSelect;
  }

  /**
   * Abstract here, so the concrete subclass supplies the body, and the annotation allows passing
   * null.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.MediaListViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.MediaListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is set, it supplies layout params, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<SubscribeSearchLayoutBinding>inflateInternal(inflater, R.layout.subscribe_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscribeSearchLayoutBinding>inflateInternal(inflater, R.layout.subscribe_search_layout, null, false, component);
  }

  public static SubscribeSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscribeSearchLayoutBinding)bind(component, view, R.layout.subscribe_search_layout);
  }
}
