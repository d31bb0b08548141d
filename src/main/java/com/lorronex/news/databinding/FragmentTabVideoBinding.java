/*
 * Exposes three views of fragment_tab_video, a TabLayout, a ViewPager2 and a plain View called
 * statusBar, plus a NewsColumnViewModel variable. The subclass supplies the views to the protected
 * constructor and implements setViewModel. The static inflate and bind methods pass the layout id
 * to ViewDataBinding to obtain the binding, using the default component unless one is given.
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
 * Binding for fragment_tab_video: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentTabVideoBinding extends ViewDataBinding {
  /**
   * Despite its name, this is a TabLayout; like the other view fields, it is final and set once in
   * the constructor.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout newsColumnListView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  /**
   * Typed as a plain View, so only View methods apply.
   */
  @NonNull
  public final android.view.View statusBar;

  /**
   * Written only through the subclass's setViewModel; null until set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.NewsColumnViewModel mViewModel;

  /**
   * Stores each argument in the field of the same name; the three views arrive in alphabetical
   * order of name.
   */
  protected FragmentTabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout newsColumnListView,
      androidx.viewpager2.widget.ViewPager2 newsPager,
      android.view.View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.statusBar = statusBar;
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
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
  }

  public static FragmentTabVideoBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_tab_video; the library result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabVideoBinding)bind(component, view, R.layout.fragment_tab_video);
  }
}
