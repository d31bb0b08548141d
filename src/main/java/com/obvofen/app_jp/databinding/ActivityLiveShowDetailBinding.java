/*
 * Gives typed access to the single SurfaceView sv in the activity_live_show_detail layout. Every
 * static factory ends in inflateInternal or the inherited bind with that layout id. A subclass
 * sets sv once, through the protected constructor.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

/**
 * Typed handle over activity_live_show_detail.
 */
public abstract class ActivityLiveShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.SurfaceView sv;

  /**
   * The one view argument becomes the final sv field.
   */
  protected ActivityLiveShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.SurfaceView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sv = sv;
  }

  @NonNull
  public static ActivityLiveShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a root given, the new view is attached. The default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveShowDetailBinding>inflateInternal(inflater, R.layout.activity_live_show_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveShowDetailBinding>inflateInternal(inflater, R.layout.activity_live_show_detail, null, false, component);
  }

  public static ActivityLiveShowDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_live_show_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveShowDetailBinding)bind(component, view, R.layout.activity_live_show_detail);
  }
}
