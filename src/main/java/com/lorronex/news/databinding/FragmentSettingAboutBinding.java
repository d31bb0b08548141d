/*
 * Declares the typed handle for the fragment_setting_about layout: six final fields for the
 * included bar binding and five views, a nullable SettingLoginViewModel slot, and static
 * factories. The concrete subclass resolves the views and implements setViewModel. Callers get an
 * instance only through inflate or bind and then read the public fields directly.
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
 * Binding for fragment_setting_about: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSettingAboutBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bar layout rather than a plain view, so its backBtn and
   * tvTitle are reached through this field.
   */
  @NonNull
  public final com.lorronex.news.databinding.FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.view.View privacy;

  @NonNull
  public final android.view.View seviceHint;

  @NonNull
  public final android.view.View version;

  @NonNull
  public final android.widget.TextView versionName;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  /**
   * Each view arrives already resolved, in the same order as the fields, and is stored once; the
   * final fields are never reassigned.
   */
  protected FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorronex.news.databinding.FragmentSettingBarBinding actionBarLayout,
      android.widget.TextView name,
      android.view.View privacy,
      android.view.View seviceHint,
      android.view.View version,
      android.widget.TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.name = name;
    this.privacy = privacy;
    this.seviceHint = seviceHint;
    this.version = version;
    this.versionName = versionName;
  }

  /**
   * The subclass implements this, and a null argument is accepted.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is handed straight to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }

  /**
   * The view should be the root of a fragment_setting_about layout, because the result is cast to
   * this type.
   */
  public static FragmentSettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingAboutBinding)bind(component, view, R.layout.fragment_setting_about);
  }
}
