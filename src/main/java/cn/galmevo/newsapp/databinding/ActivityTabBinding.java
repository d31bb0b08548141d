/*
 * Declares the typed view references and variables of the activity_tab layout, and the static
 * entry points that produce them. inflate creates a new view tree from R.layout.activity_tab,
 * while bind wraps a tree that is already inflated. Both go through ViewDataBinding helpers, which
 * reach the mapper to construct ActivityTabBindingImpl. The abstract setters are filled in by that
 * subclass, which decides which variable changes reach the views.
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

public abstract class ActivityTabBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once by the constructor, so they point at the same
   * views for the life of the binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 containerPager;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @Bindable
  protected com.lorronex.common.viewModel.StaticViewModel mViewModel;

  @Bindable
  protected com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityTabBindingImpl passes 0.
   */
  protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 containerPager, com.google.android.material.bottomnavigation.BottomNavigationView navigation, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPager = containerPager;
    this.navigation = navigation;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.viewModel.StaticViewModel viewModel);

  @Nullable
  public com.lorronex.common.viewModel.StaticViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnNavigationItemSelectedListener(@Nullable com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener);

  @Nullable
  public com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
    return mOnNavigationItemSelectedListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the new view is also added
   * to root.
   */
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent supplies layout params to the root.
   */
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, null, false, component);
  }

  /**
   * The view must already be inflated from activity_tab; the mapper checks its tag and throws if
   * the tag is missing or does not match.
   */
  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for R.layout.activity_tab, the mapper builds ActivityTabBindingImpl.
    return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
  }
}
