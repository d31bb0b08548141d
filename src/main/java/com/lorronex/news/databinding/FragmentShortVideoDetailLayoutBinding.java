/*
 * Declares the view references and the ToolsNewsViewModel slot for the short-video detail screen,
 * which holds a back image, a ViewPager2 and a RelativeLayout container. It also provides
 * factories that inflate the layout or bind an existing view. Fields are final and are set once by
 * the subclass constructor, and storing the view model is left to the subclass through the
 * abstract setter.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public abstract class FragmentShortVideoDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Pager widget. Nothing in this binding sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Set through the subclass's setViewModel. It stays null until assigned, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ToolsNewsViewModel mViewModel;

  protected FragmentShortVideoDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityDetailPlayer, ImageView imgBack,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDetailPlayer = activityDetailPlayer;
    this.imgBack = imgBack;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable ToolsNewsViewModel viewModel);

  @Nullable
  public ToolsNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and it receives the
    // inflated tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<FragmentShortVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_layout, null, false, component);
  }

  @NonNull
  public static FragmentShortVideoDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the binding is resolved by
    // that layout ID.
    return (FragmentShortVideoDetailLayoutBinding)bind(component, view, R.layout.fragment_short_video_detail_layout);
  }
}
