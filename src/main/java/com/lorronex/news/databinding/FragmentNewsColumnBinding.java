/*
 * Declares the handles for the news column screen: eight views, among them a TabLayout and a
 * ViewPager2, plus a bindable NewsColumnViewModel slot. Every inflate overload resolves to
 * inflateInternal with fragment_news_column, and bind wraps a view that is already inflated. The
 * concrete subclass's constructor fills all eight final fields, and the model reaches mViewModel
 * only through the subclass's setViewModel, which getViewModel reads back.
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
 * Binding for fragment_news_column: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentNewsColumnBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View addColumn;

  @NonNull
  public final android.widget.LinearLayout btnSearch;

  @NonNull
  public final android.widget.FrameLayout headLayout;

  @NonNull
  public final android.widget.ImageView ivMine;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView jianbian;

  /**
   * The constructor fills these from the slots the subclass found by id, before any caller can
   * read them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout newsColumnListView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  /**
   * Protected so the subclass setter can write it; null until a model is stored.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.NewsColumnViewModel mViewModel;

  /**
   * Parameter order must match the bindings[] order the subclass passes, slots 1 through 8.
   */
  protected FragmentNewsColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addColumn,
      android.widget.LinearLayout btnSearch,
      android.widget.FrameLayout headLayout,
      android.widget.ImageView ivMine,
      android.widget.ImageView ivSearch,
      android.widget.ImageView jianbian,
      com.google.android.material.tabs.TabLayout newsColumnListView,
      androidx.viewpager2.widget.ViewPager2 newsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColumn = addColumn;
    this.btnSearch = btnSearch;
    this.headLayout = headLayout;
    this.ivMine = ivMine;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
  }

  /**
   * Abstract so the concrete binding decides what storing a model involves.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsColumnViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.NewsColumnViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsColumnBinding>inflateInternal(inflater, R.layout.fragment_news_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is inflated without parent layout params and left detached.
    return ViewDataBinding.<FragmentNewsColumnBinding>inflateInternal(inflater, R.layout.fragment_news_column, null, false, component);
  }

  public static FragmentNewsColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (FragmentNewsColumnBinding)bind(component, view, R.layout.fragment_news_column);
  }
}
