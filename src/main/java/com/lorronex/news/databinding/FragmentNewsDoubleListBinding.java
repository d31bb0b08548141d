/*
 * Typed view holder for the fragment_news_double_list layout: it exposes the list and the refresh
 * container as final fields and keeps a NewsListViewModel reference. An instance comes either from
 * an inflate overload, which inflates the layout resource, or from bind on a root view that is
 * already inflated. Both routes go through ViewDataBinding, which creates the concrete subclass
 * and hands the located views to the protected constructor. The subclass stores the view model in
 * setViewModel, and getViewModel reads it back.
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
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsDoubleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields to track and is passed unchanged to the superclass.
   */
  protected FragmentNewsDoubleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView2 newsList, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and continues in the four-argument overload,
    // which is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDoubleListBinding>inflateInternal(inflater, R.layout.fragment_news_double_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the root view receives no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDoubleListBinding>inflateInternal(inflater, R.layout.fragment_news_double_list, null, false, component);
  }

  public static FragmentNewsDoubleListBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDoubleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDoubleListBinding)bind(component, view, R.layout.fragment_news_double_list);
  }
}
