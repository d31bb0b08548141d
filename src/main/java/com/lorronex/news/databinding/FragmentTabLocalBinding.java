/*
 * Exposes fifteen views of fragment_tab_local as final fields, including a Banner, a TabLayout, a
 * ViewPager2 and a view named statusBar, together with a NewsColumnViewModel variable. A subclass
 * resolves the views and passes them in order to the protected constructor. The view model is read
 * through getViewModel and written through the abstract setViewModel. The static inflate and bind
 * methods pass the fragment_tab_local layout id to ViewDataBinding, which returns the binding.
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
 * Binding for fragment_tab_local: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentTabLocalBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, as is every view field below.
   */
  @NonNull
  public final android.widget.ImageView addColumn;

  /**
   * Typed as the Banner class from the com.youth.banner library, so callers use that library's API
   * on it.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.RelativeLayout bgLayout;

  @NonNull
  public final android.widget.LinearLayout btnSearch;

  @NonNull
  public final android.widget.RelativeLayout channelGlideRelativeLayout;

  /**
   * The field name is taken from the view's id in the layout.
   */
  @NonNull
  public final android.widget.ImageView headImg1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headLayout;

  @NonNull
  public final android.widget.RelativeLayout headSearchLayout;

  @NonNull
  public final android.widget.ImageView logo;

  /**
   * Despite the ListView in its name, this is a TabLayout.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout newsColumnListView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView searchTv;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.ImageView zjzIv;

  /**
   * Written only through the subclass's setViewModel; null until set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.NewsColumnViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, and each is stored in the field of the
   * same name; swapping two of the same type would compile but would bind the wrong view.
   */
  protected FragmentTabLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addColumn,
      com.youth.banner.Banner banner,
      android.widget.RelativeLayout bgLayout,
      android.widget.LinearLayout btnSearch,
      android.widget.RelativeLayout channelGlideRelativeLayout,
      android.widget.ImageView headImg1,
      androidx.constraintlayout.widget.ConstraintLayout headLayout,
      android.widget.RelativeLayout headSearchLayout,
      android.widget.ImageView logo,
      com.google.android.material.tabs.TabLayout newsColumnListView,
      androidx.viewpager2.widget.ViewPager2 newsPager,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView searchTv,
      android.view.View statusBar,
      android.widget.ImageView zjzIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColumn = addColumn;
    this.banner = banner;
    this.bgLayout = bgLayout;
    this.btnSearch = btnSearch;
    this.channelGlideRelativeLayout = channelGlideRelativeLayout;
    this.headImg1 = headImg1;
    this.headLayout = headLayout;
    this.headSearchLayout = headSearchLayout;
    this.logo = logo;
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.rootLayout = rootLayout;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.zjzIv = zjzIv;
  }

  /**
   * The subclass implements this.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsColumnViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.NewsColumnViewModel getViewModel() {
    // Returns the last stored model, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabLocalBinding>inflateInternal(inflater, R.layout.fragment_tab_local, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabLocalBinding>inflateInternal(inflater, R.layout.fragment_tab_local, null, false, component);
  }

  public static FragmentTabLocalBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_tab_local; the library result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLocalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabLocalBinding)bind(component, view, R.layout.fragment_tab_local);
  }
}
