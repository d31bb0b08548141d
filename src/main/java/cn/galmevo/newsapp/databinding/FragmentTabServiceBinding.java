/*
 * Typed handle for the app_fragment_tab_service layout. It holds seven view references (a search
 * row, images, a publish text, a tab strip and a pager) and a TabServiceViewModel variable. Every
 * inflate and bind entry uses R.layout.app_fragment_tab_service, so the class name does not follow
 * the layout name. The mapper pairs them through the tag layout/app_fragment_tab_service_0.
 */
package cn.galmevo.newsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galmevo.newsapp.R;

public abstract class FragmentTabServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnSearch;

  @NonNull
  public final android.widget.ImageView headImg1;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView jianbian;

  /**
   * Each field is set once in the constructor from a view the subclass found by id.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvPublish;

  /**
   * Only stored; getViewModel returns the last value set, and null until one is set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.TabServiceViewModel mViewModel;

  /**
   * Arguments come in field name order; FragmentTabServiceBindingImpl picks each one from its
   * slot.
   */
  protected FragmentTabServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnSearch, android.widget.ImageView headImg1, android.widget.ImageView ivSearch, android.widget.ImageView jianbian, androidx.viewpager2.widget.ViewPager2 newsPager, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.headImg1 = headImg1;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
    this.tvPublish = tvPublish;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.TabServiceViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.TabServiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root lets inflation take layout params from it, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_fragment_tab_service rather than a layout named after the class.
    return ViewDataBinding.<FragmentTabServiceBinding>inflateInternal(inflater, R.layout.app_fragment_tab_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabServiceBinding>inflateInternal(inflater, R.layout.app_fragment_tab_service, null, false, component);
  }

  /**
   * The view must be the root of an app_fragment_tab_service inflation; the mapper checks its tag
   * and throws otherwise.
   */
  public static FragmentTabServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabServiceBinding)bind(component, view, R.layout.app_fragment_tab_service);
  }
}
