/*
 * Exposes the two views of the news list screen, a RecyclerView and a SmartRefreshLayout, and the
 * static calls that create this binding. Every inflate overload resolves to inflateInternal with
 * fragment_news_act, and bind wraps a view that is already inflated. In each case the subclass
 * constructor sets both final fields once, so callers read them without null checks.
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
 * Binding for fragment_news_act: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentNewsActBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * Only the subclass calls this, after mapBindings has found both views; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected FragmentNewsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView newsList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNewsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsActBinding>inflateInternal(inflater, R.layout.fragment_news_act, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is inflated with no parent layout params; the caller attaches it
    // later.
    return ViewDataBinding.<FragmentNewsActBinding>inflateInternal(inflater, R.layout.fragment_news_act, null, false, component);
  }

  public static FragmentNewsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class is created.
    return (FragmentNewsActBinding)bind(component, view, R.layout.fragment_news_act);
  }
}
