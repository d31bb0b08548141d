/*
 * Holds the nine typed view references and the SettingLoginViewModel slot for the
 * user_register_phone layout, plus static factories that build a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the user_register_phone layout id. The
 * overloads without a component argument first look up DataBindingUtil's default component. bind
 * wraps a view tree that already exists. The abstract setViewModel is left to the concrete
 * subclass, and the protected constructor assigns every view field exactly once.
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
 * Binding for user_register_phone: the views that its callers reach, resolved once from the layout.
 */
public abstract class UserRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.CheckBox cb;

  @NonNull
  public final android.widget.TextView getCheckcodeBtn;

  @NonNull
  public final android.widget.TextView inputAuth;

  @NonNull
  public final android.widget.TextView inputPassword;

  @NonNull
  public final android.widget.TextView inputPhone;

  @NonNull
  public final android.view.View loginBtn;

  @NonNull
  public final android.widget.TextView tvClause;

  @NonNull
  public final android.widget.TextView tvPolicy;

  /**
   * Returned as it stands by getViewModel, so callers get null before a view model is set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  /**
   * The view arguments arrive in the order of the subclass's slots 1 to 9; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected UserRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.widget.CheckBox cb,
      android.widget.TextView getCheckcodeBtn,
      android.widget.TextView inputAuth,
      android.widget.TextView inputPassword,
      android.widget.TextView inputPhone,
      android.view.View loginBtn,
      android.widget.TextView tvClause,
      android.widget.TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.loginBtn = loginBtn;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<UserRegisterPhoneBinding>inflateInternal(inflater, R.layout.user_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<UserRegisterPhoneBinding>inflateInternal(inflater, R.layout.user_register_phone, null, false, component);
  }

  public static UserRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for the view is cast to this class, so the view has to come
    // from user_register_phone.
    return (UserRegisterPhoneBinding)bind(component, view, R.layout.user_register_phone);
  }
}
