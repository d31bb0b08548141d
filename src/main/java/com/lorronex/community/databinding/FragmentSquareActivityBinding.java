/*
 * Exposes the TabLayout, Toolbar and ViewPager of fragment_square_activity, together with static
 * factories that inflate that layout or bind an existing view of it. Calls without a component
 * pick up DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those
 * overloads pass R.layout.fragment_square_activity to ViewDataBinding.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for fragment_square_activity: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSquareActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The subclass supplies tabLayout, toolbar and viewPager in that order, after resolving them
   * from the root. Each field is final and is set only here.
   */
  protected FragmentSquareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot decides whether the new view is added to root. Either way the binding is
   * returned, and its view is reached through getRoot().
   */
  @NonNull
  public static FragmentSquareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareActivityBinding>inflateInternal(inflater, R.layout.fragment_square_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to anything.
   */
  @NonNull
  public static FragmentSquareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareActivityBinding>inflateInternal(inflater, R.layout.fragment_square_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentSquareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The looked-up binding is cast to this type.
   */
  @Deprecated
  public static FragmentSquareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareActivityBinding)bind(component, view, R.layout.fragment_square_activity);
  }
}
