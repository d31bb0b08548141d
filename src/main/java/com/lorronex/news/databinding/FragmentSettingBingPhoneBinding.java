/*
 * Declares the typed handle for the fragment_setting_bing_phone layout: eight final view fields, a
 * nullable SettingLoginViewModel slot and static factories. The subclass supplies the resolved
 * views in constructor order and implements setViewModel. Callers create it with inflate or bind,
 * read the fields directly and can read the view model back through getViewModel.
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
 * Binding for fragment_setting_bing_phone: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSettingBingPhoneBinding extends ViewDataBinding {
  /**
   * backBtn and bingBut are typed as plain Views, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.view.View bingBut;

  @NonNull
  public final android.widget.TextView getCheckcodeBtn;

  /**
   * The three input fields are typed as TextView; methods of a subclass need a cast.
   */
  @NonNull
  public final android.widget.TextView inputAuth;

  @NonNull
  public final android.widget.TextView inputAuthPic;

  @NonNull
  public final android.widget.TextView inputPhone;

  /**
   * This is the only ImageView in the layout.
   */
  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  /**
   * The views arrive already resolved, in field order, and each is stored once.
   */
  protected FragmentSettingBingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.view.View bingBut,
      android.widget.TextView getCheckcodeBtn,
      android.widget.TextView inputAuth,
      android.widget.TextView inputAuthPic,
      android.widget.TextView inputPhone,
      android.widget.ImageView ivPic,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bingBut = bingBut;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPhone = inputPhone;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this, and null is accepted.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBingPhoneBinding>inflateInternal(inflater, R.layout.fragment_setting_bing_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBingPhoneBinding>inflateInternal(inflater, R.layout.fragment_setting_bing_phone, null, false, component);
  }

  /**
   * The view should be the root of a fragment_setting_bing_phone layout, because the result is
   * cast to this type.
   */
  public static FragmentSettingBingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBingPhoneBinding)bind(component, view, R.layout.fragment_setting_bing_phone);
  }
}
