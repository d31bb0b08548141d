/*
 * Abstract binding for R.layout.fragment_history_collection. It exposes twelve references: plain
 * Views, TextViews, an EditText, FrameLayouts, a SmartRefreshLayout, a RecyclerView, and two
 * included bindings, LoadingNoDataListBinding and LayoutBarBinding. It also holds a
 * SettingLoginViewModel variable. The static inflate overloads create it from a LayoutInflater,
 * and bind wraps an existing view. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which hand the layout id to ViewDataBinding. All references come in through
 * the protected constructor, and the concrete subclass implements setViewModel.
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
 * Binding for fragment_history_collection: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentHistoryCollectionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clSearch;

  @NonNull
  public final android.widget.TextView delAll;

  @NonNull
  public final android.view.View delItem;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.FrameLayout linearLayoutMenu;

  /**
   * This is the binding of an included layout, not a view, and its own views are reached through
   * this object.
   */
  @NonNull
  public final com.lorronex.news.databinding.LoadingNoDataListBinding loadLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  @NonNull
  public final android.widget.FrameLayout rlNewsCount;

  /**
   * Typed as SmartRefreshLayout, so the subclass's cast succeeds only if the layout declares that
   * class at this id.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvNewsCount;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * Declared as a SettingLoginViewModel, so setVariable casts any value passed under BR.viewModel
   * to that type.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the slots the subclass casts, 1 through 12, with
   * each include's binding in its own slot.
   */
  protected FragmentHistoryCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clSearch,
      android.widget.TextView delAll,
      android.view.View delItem,
      android.widget.EditText etSearch,
      android.widget.FrameLayout linearLayoutMenu,
      com.lorronex.news.databinding.LoadingNoDataListBinding loadLayout,
      androidx.recyclerview.widget.RecyclerView newsList,
      android.widget.FrameLayout rlNewsCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh,
      android.widget.TextView tvNewsCount,
      android.widget.TextView tvSearch,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.delAll = delAll;
    this.delItem = delItem;
    this.etSearch = etSearch;
    this.linearLayoutMenu = linearLayoutMenu;
    this.loadLayout = loadLayout;
    this.newsList = newsList;
    this.rlNewsCount = rlNewsCount;
    this.swipeRefresh = swipeRefresh;
    this.tvNewsCount = tvNewsCount;
    this.tvSearch = tvSearch;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryCollectionBinding>inflateInternal(inflater, R.layout.fragment_history_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a hierarchy.
    return ViewDataBinding.<FragmentHistoryCollectionBinding>inflateInternal(inflater, R.layout.fragment_history_collection, null, false, component);
  }

  public static FragmentHistoryCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryCollectionBinding)bind(component, view, R.layout.fragment_history_collection);
  }
}
