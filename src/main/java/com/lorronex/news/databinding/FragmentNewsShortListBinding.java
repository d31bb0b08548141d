/*
 * Typed view holder for fragment_news_short_list that exposes the list as an androidx RecyclerView
 * and the refresh container as a SwipeRefreshLayout, unlike the other news list holders. It also
 * keeps a NewsListViewModel reference. Callers get it from inflate, which inflates the layout, or
 * from bind on an already inflated root view. ViewDataBinding then creates the concrete subclass
 * with the located views. setViewModel in the subclass stores the reference that getViewModel
 * returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;

public abstract class FragmentNewsShortListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * The views are resolved by the subclass before this runs; _localFieldCount is handed on
   * unchanged.
   */
  protected FragmentNewsShortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the overload marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsShortListBinding>inflateInternal(inflater, R.layout.fragment_news_short_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsShortListBinding>inflateInternal(inflater, R.layout.fragment_news_short_list, null, false, component);
  }

  public static FragmentNewsShortListBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsShortListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsShortListBinding)bind(component, view, R.layout.fragment_news_short_list);
  }
}
