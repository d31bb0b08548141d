/*
 * Abstract binding for R.layout.fragment_follow that exposes an ImageView, a ViewPager2 and a
 * TabLayout, and holds an EmptyViewModel variable. Callers get an instance from the static inflate
 * overloads or from bind on an existing view. The short forms supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * A concrete subclass passes in the resolved views and implements setViewModel, and getViewModel
 * reads the stored field back.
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
 * Binding for fragment_follow: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  protected com.lorronex.common.viewModel.EmptyViewModel mViewModel;

  /**
   * Takes view references the subclass has already resolved; the fields are final, so they are
   * fixed for the life of the binding.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack,
      androidx.viewpager2.widget.ViewPager2 newsPager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.viewModel.EmptyViewModel viewModel);

  @Nullable
  public com.lorronex.common.viewModel.EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is not attached anywhere and
    // receives no parent-generated layout params.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the fragment_follow layout id, and the cast
    // narrows the result to this type.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
