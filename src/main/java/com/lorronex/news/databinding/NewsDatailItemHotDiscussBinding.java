/*
 * Creates or attaches the binding for news_datail_item_hot_discuss, which exposes no view fields.
 * inflate either adds the inflated layout to a parent or returns it detached, and bind wraps an
 * existing view tree. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Those call the ViewDataBinding runtime with
 * R.layout.news_datail_item_hot_discuss, so every path ends in the same runtime code.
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
 * Binding for news_datail_item_hot_discuss: the views that its callers reach, resolved once from the layout.
 */
public abstract class NewsDatailItemHotDiscussBinding extends ViewDataBinding {
  /**
   * Subclasses state how many observable fields the runtime tracks; the binding implementation
   * passes 0.
   */
  protected NewsDatailItemHotDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is DataBindingUtil's registered default, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only provides layout
    // params and may be null.
    return ViewDataBinding.<NewsDatailItemHotDiscussBinding>inflateInternal(inflater, R.layout.news_datail_item_hot_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller receives a root view that is not attached anywhere.
    return ViewDataBinding.<NewsDatailItemHotDiscussBinding>inflateInternal(inflater, R.layout.news_datail_item_hot_discuss, null, false, component);
  }

  public static NewsDatailItemHotDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDatailItemHotDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps the layout id to the binding class, so the cast holds when view was
    // inflated from news_datail_item_hot_discuss.
    return (NewsDatailItemHotDiscussBinding)bind(component, view, R.layout.news_datail_item_hot_discuss);
  }
}
