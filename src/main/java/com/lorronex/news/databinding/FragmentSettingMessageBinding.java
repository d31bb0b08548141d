/*
 * Declares the view fields and factory methods for the settings message layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_setting_message, using
 * either the default DataBindingComponent or one passed in. bind looks up the binding for a view
 * that is already inflated, and setViewModel is left to the concrete subclass. actionBarLayout is
 * a nested binding for an included bar layout rather than a plain view.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Each view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
public abstract class FragmentSettingMessageBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the views of the included bar layout are reached through its own
   * fields.
   */
  @NonNull
  public final FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RelativeLayout rlActionMessage;

  @NonNull
  public final RelativeLayout rlCircleMessage;

  @NonNull
  public final RelativeLayout rlHistoryMessage;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvActionMessageCount;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvCircleMessageCount;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvHistoryMessageCount;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Typed as RelativeLayout, unlike the other tv-prefixed fields, which are all TextViews.
   */
  @NonNull
  public final RelativeLayout tvPrivateMessage;

  @NonNull
  public final TextView tvPrivateMessageCount;

  @NonNull
  public final TextView tvPrivateTitle;

  @NonNull
  public final TextView tvSystemMessageCount;

  @NonNull
  public final TextView tvSystemTitle;

  @NonNull
  public final View vSplic;

  @NonNull
  public final View vSplicTop;

  /**
   * Read back by getViewModel and may be null until a model is set.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable local fields to track. The other
   * arguments are stored as given, so a subclass must pass them in exactly this order; many share
   * a type, so a swap would compile but wire the wrong view.
   */
  protected FragmentSettingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSettingBarBinding actionBarLayout, RecyclerView newsList,
      RelativeLayout rlActionMessage, RelativeLayout rlCircleMessage,
      RelativeLayout rlHistoryMessage, RelativeLayout rlSystemMessage,
      SwipeRefreshLayout swipeRefresh, TextView tvActionMessageCount, TextView tvActionTitle,
      TextView tvCircleMessageCount, TextView tvCircleTitle, TextView tvHistoryMessageCount,
      TextView tvHistoryTitle, RelativeLayout tvPrivateMessage, TextView tvPrivateMessageCount,
      TextView tvPrivateTitle, TextView tvSystemMessageCount, TextView tvSystemTitle,
      View vSplic, View vSplicTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.newsList = newsList;
    this.rlActionMessage = rlActionMessage;
    this.rlCircleMessage = rlCircleMessage;
    this.rlHistoryMessage = rlHistoryMessage;
    this.rlSystemMessage = rlSystemMessage;
    this.swipeRefresh = swipeRefresh;
    this.tvActionMessageCount = tvActionMessageCount;
    this.tvActionTitle = tvActionTitle;
    this.tvCircleMessageCount = tvCircleMessageCount;
    this.tvCircleTitle = tvCircleTitle;
    this.tvHistoryMessageCount = tvHistoryMessageCount;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvPrivateMessage = tvPrivateMessage;
    this.tvPrivateMessageCount = tvPrivateMessageCount;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvSystemMessageCount = tvSystemMessageCount;
    this.tvSystemTitle = tvSystemTitle;
    this.vSplic = vSplic;
    this.vSplicTop = vSplicTop;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default DataBindingComponent and delegates to the four-argument overload. root
   * supplies layout params, and attachToRoot decides whether the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged alongside this layout's id.
    return ViewDataBinding.<FragmentSettingMessageBinding>inflateInternal(inflater, R.layout.fragment_setting_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingMessageBinding>inflateInternal(inflater, R.layout.fragment_setting_message, null, false, component);
  }

  /**
   * Uses the default component and expects view to be the root of an inflated
   * fragment_setting_message layout.
   */
  public static FragmentSettingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general binding, so it is cast to this type.
    return (FragmentSettingMessageBinding)bind(component, view, R.layout.fragment_setting_message);
  }
}
