/*
 * Holds the handles for the more-categories screen: two RecyclerViews, a SmartRefreshLayout, the
 * binding of an included top bar and a bindable MediaListViewModel slot. Inflate and bind
 * overloads route through ViewDataBinding with this layout id, and a concrete subclass's
 * constructor fills the final fields. The model reaches mViewModel only through the subclass's
 * setViewModel, and getViewModel returns it.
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
 * Binding for fragment_more_categories_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentMoreCategoriesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewLeft;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view: the included bar layout gets its own binding, which the
   * subclass registers as contained so invalidation and lifecycle changes reach it.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * Protected so the subclass setter can write it; null until a model is stored.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.MediaListViewModel mViewModel;

  protected FragmentMoreCategoriesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView,
      androidx.recyclerview.widget.RecyclerView recycleViewLeft,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.recycleViewLeft = recycleViewLeft;
    this.refreshLayout = refreshLayout;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Abstract so each subclass decides what storing a model involves.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.MediaListViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.MediaListViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal creates and
    // returns.
    return ViewDataBinding.<FragmentMoreCategoriesLayoutBinding>inflateInternal(inflater, R.layout.fragment_more_categories_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return ViewDataBinding.<FragmentMoreCategoriesLayoutBinding>inflateInternal(inflater, R.layout.fragment_more_categories_layout, null, false, component);
  }

  public static FragmentMoreCategoriesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreCategoriesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the binding found for this layout id
    // is of this type.
    return (FragmentMoreCategoriesLayoutBinding)bind(component, view, R.layout.fragment_more_categories_layout);
  }
}
