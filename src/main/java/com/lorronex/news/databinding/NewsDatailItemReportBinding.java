/*
 * Inflates or binds the news_datail_item_report layout and returns it typed as this class. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which passes the layout id on to ViewDataBinding. No views or
 * variables are declared here, so callers reach the layout only through the root the base class
 * keeps.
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
 * Binding for news_datail_item_report: the views that its callers reach, resolved once from the layout.
 */
public abstract class NewsDatailItemReportBinding extends ViewDataBinding {
  protected NewsDatailItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if it is not, its layout params are applied to the inflated view, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<NewsDatailItemReportBinding>inflateInternal(inflater, R.layout.news_datail_item_report, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsDatailItemReportBinding>inflateInternal(inflater, R.layout.news_datail_item_report, null, false, component);
  }

  public static NewsDatailItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDatailItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the binding to this type.
    return (NewsDatailItemReportBinding)bind(component, view, R.layout.news_datail_item_report);
  }
}
