/*
 * Declares the typed view holder for the fragment_collect layout. It has seven final view fields,
 * including two Buttons, a ViewPager2 and a TabLayout, and no bindable variables. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which locates the views and
 * calls the protected constructor with them.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button delAll;

  @NonNull
  public final Button delItem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Views arrive in parameter order. delAll and delItem share the Button type, so swapping them
   * would compile yet bind each field to the other view.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button delAll, Button delItem, ImageView imgBack, View line, LinearLayout linearLayoutMenu,
      ViewPager2 newsPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAll = delAll;
    this.delItem = delItem;
    this.imgBack = imgBack;
    this.line = line;
    this.linearLayoutMenu = linearLayoutMenu;
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters, and the caller must
    // attach it.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_collect, because the layout id selects
    // the binding class.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
