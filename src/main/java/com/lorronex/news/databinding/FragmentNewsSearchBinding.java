/*
 * Typed view holder for fragment_news_search that exposes the result list and the refresh
 * container and keeps a SearchNewsViewModel reference. It is created either by inflate, which
 * inflates the layout, or by bind on an existing root view of that layout. ViewDataBinding then
 * builds the concrete subclass and passes the located views to the protected constructor. The
 * subclass stores the view model through setViewModel, and getViewModel returns it.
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
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected SearchNewsViewModel mViewModel;

  /**
   * Both views are already located by the subclass; _localFieldCount, the number of observable
   * fields, is forwarded to the superclass.
   */
  protected FragmentNewsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView2 newsList, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable SearchNewsViewModel viewModel);

  @Nullable
  public SearchNewsViewModel getViewModel() {
    // Null until setViewModel has assigned a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Continues in the overload marked deprecated and passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsSearchBinding>inflateInternal(inflater, R.layout.fragment_news_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so any layout parameters a container would supply
    // are absent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsSearchBinding>inflateInternal(inflater, R.layout.fragment_news_search, null, false, component);
  }

  public static FragmentNewsSearchBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsSearchBinding)bind(component, view, R.layout.fragment_news_search);
  }
}
