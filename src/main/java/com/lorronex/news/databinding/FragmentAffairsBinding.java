/*
 * Exposes the parts of fragment_affairs that callers reach: a TabLayout, a ViewPager2 and, for the
 * included top bar, its own LayoutBarBinding instead of a plain view. It carries one bindable
 * variable, an AffairsViewModel. The subclass implements its setter, and getViewModel reads it
 * back. All static inflate and bind methods route to ViewDataBinding with fragment_affairs.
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
 * Binding for fragment_affairs: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentAffairsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout newsColumnListView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  /**
   * This is the binding of the included layout_bar, so the bar's views are reached through
   * viewTopBar's own fields. The subclass keeps it in step with this binding.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * The field is null until setViewModel runs, and getViewModel returns whatever was last set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.AffairsViewModel mViewModel;

  /**
   * The subclass passes these three arguments in slot order 1, 2, 3, with the bar binding last.
   */
  protected FragmentAffairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout newsColumnListView,
      androidx.viewpager2.widget.ViewPager2 newsPager,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.AffairsViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.AffairsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the view is added to root immediately. When it is false, root only
   * shapes the layout parameters.
   */
  @NonNull
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAffairsBinding>inflateInternal(inflater, R.layout.fragment_affairs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAffairsBinding>inflateInternal(inflater, R.layout.fragment_affairs, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_affairs with the default component.
   */
  public static FragmentAffairsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffairsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAffairsBinding)bind(component, view, R.layout.fragment_affairs);
  }
}
