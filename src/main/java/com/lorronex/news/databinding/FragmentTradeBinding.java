/*
 * Declares the typed handle for the trade layout: a RecyclerView for the news list, a nested
 * binding for the included top bar, and a bindable slot for an empty view model. Its static
 * factories either inflate the layout or attach to a view already inflated from it. The variants
 * without a component argument pass the default component on to those that take one. Subclasses
 * supply setViewModel.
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
 * Binding for fragment_trade: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {
  /**
   * RecyclerView matched by the news_list id; it is final, so callers may keep it for the life of
   * the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  /**
   * Binding of the included top bar layout, not a plain view; reach its views through its own
   * fields.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  @Bindable
  protected com.lorronex.common.viewModel.EmptyViewModel mViewModel;

  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView newsList,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.viewModel.EmptyViewModel viewModel);

  @Nullable
  public com.lorronex.common.viewModel.EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_trade instead of inflating a new one, using
   * the default component.
   */
  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
