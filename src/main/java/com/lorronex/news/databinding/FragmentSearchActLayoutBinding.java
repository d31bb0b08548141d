/*
 * Gives the search screen typed access to seven views: the history/hot container, the back and
 * delete-history icons, the history list, the keyword input, the search bar container and the
 * select label, plus a slot for a SearchActViewModel. Instances come either from inflating
 * fragment_search_act_layout or from binding a tree already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component on. The subclass hands all seven
 * views to the constructor in a fixed order and implements setViewModel.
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
 * Binding for fragment_search_act_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSearchActLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once from the constructor parameter of the same name,
   * so every field refers to a view of this binding's own tree.
   */
  @NonNull
  public final android.widget.FrameLayout historyHotLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHistorySearchDel;

  /**
   * Cast to RecyclerView when the binding is built, so search_history_list in the layout must be a
   * RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchHistoryList;

  /**
   * Reading the current keyword means reading this EditText directly, since no layout expression
   * binds its text.
   */
  @NonNull
  public final android.widget.EditText searchKeyWordEditText;

  @NonNull
  public final android.widget.FrameLayout searchLayout;

  @NonNull
  public final android.widget.TextView tvSearchSelect;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SearchActViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the subclass's casts of slots 1 to 7; reordering
   * them here without reordering those casts would hand a view to the wrong field or make a cast
   * throw.
   */
  protected FragmentSearchActLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout historyHotLayout,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHistorySearchDel,
      androidx.recyclerview.widget.RecyclerView searchHistoryList,
      android.widget.EditText searchKeyWordEditText,
      android.widget.FrameLayout searchLayout,
      android.widget.TextView tvSearchSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyHotLayout = historyHotLayout;
    this.ivBack = ivBack;
    this.ivHistorySearchDel = ivHistorySearchDel;
    this.searchHistoryList = searchHistoryList;
    this.searchKeyWordEditText = searchKeyWordEditText;
    this.searchLayout = searchLayout;
    this.tvSearchSelect = tvSearchSelect;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SearchActViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SearchActViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchActLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_act_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSearchActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchActLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_act_layout, null, false, component);
  }

  /**
   * Wraps an existing root inflated from fragment_search_act_layout instead of inflating again.
   */
  public static FragmentSearchActLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchActLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchActLayoutBinding)bind(component, view, R.layout.fragment_search_act_layout);
  }
}
