/*
 * Exposes four ID-bearing views of activity_my_communmity as final public fields: an ImageView, a
 * TabLayout, a TextView and a ViewPager. It also provides static factories. inflate loads the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an existing root. Both return the
 * concrete subclass, which supplies the fields through the constructor.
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
 * Binding for activity_my_communmity: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityMyCommunmityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Views arrive in alphabetical field order. The subclass feeds tabLayout from slot 3 and tvTitle
   * from slot 2, so argument order and slot order differ.
   */
  protected ActivityMyCommunmityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCommunmityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot true adds the inflated view
    // to root, while false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommunmityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommunmityBinding>inflateInternal(inflater, R.layout.activity_my_communmity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommunmityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommunmityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCommunmityBinding>inflateInternal(inflater, R.layout.activity_my_communmity, null, false, component);
  }

  public static ActivityMyCommunmityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommunmityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCommunmityBinding)bind(component, view, R.layout.activity_my_communmity);
  }
}
