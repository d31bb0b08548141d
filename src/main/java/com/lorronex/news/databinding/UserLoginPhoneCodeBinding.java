/*
 * Declares the typed view fields and the view-model slot for the user_login_phone_code layout, and
 * the static entry points that create a binding for it. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate the layout through ViewDataBinding.inflateInternal, while bind wraps a view
 * that is already inflated. The concrete subclass supplies setViewModel and fills the view fields
 * once through the protected constructor, so they never change afterwards.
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
 * Binding for user_login_phone_code: the views that its callers reach, resolved once from the layout.
 */
public abstract class UserLoginPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.CheckBox cb;

  @NonNull
  public final android.widget.TextView getCheckcodeBtn;

  @NonNull
  public final android.widget.TextView inputAuth;

  @NonNull
  public final android.widget.TextView inputAuthPic;

  @NonNull
  public final android.widget.TextView inputPhone;

  @NonNull
  public final android.widget.ImageView ivPic;

  @NonNull
  public final android.view.View loginBtn;

  @NonNull
  public final android.view.View phoneLogin;

  @NonNull
  public final android.view.View phoneRegister;

  @NonNull
  public final android.widget.TextView tvClause;

  @NonNull
  public final android.widget.TextView tvPolicy;

  /**
   * Written by UserLoginPhoneCodeBindingImpl.setViewModel; getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  protected UserLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.widget.CheckBox cb,
      android.widget.TextView getCheckcodeBtn,
      android.widget.TextView inputAuth,
      android.widget.TextView inputAuthPic,
      android.widget.TextView inputPhone,
      android.widget.ImageView ivPic,
      android.view.View loginBtn,
      android.view.View phoneLogin,
      android.view.View phoneRegister,
      android.widget.TextView tvClause,
      android.widget.TextView tvPolicy) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPhone = inputPhone;
    this.ivPic = ivPic;
    this.loginBtn = loginBtn;
    this.phoneLogin = phoneLogin;
    this.phoneRegister = phoneRegister;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.user_login_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.user_login_phone_code, null, false, component);
  }

  public static UserLoginPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that is already inflated; the returned ViewDataBinding is cast to this
    // class, so the view must come from the user_login_phone_code layout.
    return (UserLoginPhoneCodeBinding)bind(component, view, R.layout.user_login_phone_code);
  }
}
