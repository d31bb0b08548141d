/*
 * Declares the typed handle for the fragment_setting_bar layout, with two final view fields and
 * static factories that inflate the layout or attach to an existing view. It holds no data
 * variable. The subclass supplies the resolved views, and the about screen's binding holds one of
 * these for its included bar.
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
 * Binding for fragment_setting_bar: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSettingBarBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive already resolved, in field order, and are stored once.
   */
  protected FragmentSettingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot true, the result is added to root.
   */
  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBarBinding>inflateInternal(inflater, R.layout.fragment_setting_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBarBinding>inflateInternal(inflater, R.layout.fragment_setting_bar, null, false, component);
  }

  /**
   * The view should be the root of a fragment_setting_bar layout, because the result is cast to
   * this type.
   */
  public static FragmentSettingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBarBinding)bind(component, view, R.layout.fragment_setting_bar);
  }
}
