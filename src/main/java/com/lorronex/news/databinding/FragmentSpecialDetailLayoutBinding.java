/*
 * Declares the typed handle for the fragment_special_detail_layout layout. It has nine final
 * fields covering an app bar, a toolbar with its background view and top title, a header image,
 * title and text views, a tab row and a pager. It also holds a nullable SpecialDetailViewModel
 * slot and provides static factories. The subclass supplies the views in constructor order and
 * implements setViewModel. Callers get an instance through inflate or bind and work on the fields
 * directly.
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
 * Binding for fragment_special_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSpecialDetailLayoutBinding extends ViewDataBinding {
  /**
   * The AppBarLayout, toolbar, tvTitleTop and viewBgToolbar are separate fields, so callers can
   * change each one on its own.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * A TextView whose field name also matches a common parameter name, so use this.context inside
   * methods that take one.
   */
  @NonNull
  public final android.widget.TextView context;

  @NonNull
  public final android.widget.ImageView headImg;

  /**
   * A TabLayout, despite its name; newsPager is the ViewPager2 that callers can pair it with.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout newsColumnListView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitleTop;

  @NonNull
  public final android.view.View viewBgToolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SpecialDetailViewModel mViewModel;

  /**
   * The nine views arrive already resolved, in field order, and each is stored once.
   */
  protected FragmentSpecialDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.TextView context,
      android.widget.ImageView headImg,
      com.google.android.material.tabs.TabLayout newsColumnListView,
      androidx.viewpager2.widget.ViewPager2 newsPager,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitleTop,
      android.view.View viewBgToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.context = context;
    this.headImg = headImg;
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTitleTop = tvTitleTop;
    this.viewBgToolbar = viewBgToolbar;
  }

  /**
   * The subclass implements this, and null is accepted.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SpecialDetailViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SpecialDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_special_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_special_detail_layout, null, false, component);
  }

  /**
   * The view should be the root of a fragment_special_detail_layout layout, because the result is
   * cast to this type.
   */
  public static FragmentSpecialDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecialDetailLayoutBinding)bind(component, view, R.layout.fragment_special_detail_layout);
  }
}
