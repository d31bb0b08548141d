/*
 * Gives callers typed access to the number search screen's list and its pull-to-refresh container,
 * plus a slot for the screen's view model. The static entry points either inflate the
 * fragment_number_search layout or wrap a tree that already exists. Each overload without a
 * component argument fetches the default component from DataBindingUtil and hands off to the
 * overload that takes one. The concrete subclass supplies both view references once through the
 * constructor and implements setViewModel.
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
 * Binding for fragment_number_search: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentNumberSearchBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned only in the constructor, so they refer to the
   * views of one inflated tree for the whole life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * Holds whatever setViewModel last stored; it is null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SearchNumberViewModel mViewModel;

  protected FragmentNumberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView newsList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SearchNumberViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SearchNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNumberSearchBinding>inflateInternal(inflater, R.layout.fragment_number_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNumberSearchBinding>inflateInternal(inflater, R.layout.fragment_number_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_number_search instead of inflating a new tree; the
   * result is cast to this type.
   */
  public static FragmentNumberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNumberSearchBinding)bind(component, view, R.layout.fragment_number_search);
  }
}
