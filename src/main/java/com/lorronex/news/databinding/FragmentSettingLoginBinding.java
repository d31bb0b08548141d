/*
 * Defines the typed binding for the fragment_setting_login layout. It exposes seventeen views from
 * that layout: image views, a check box, two buttons, three text inputs, three containers and
 * three text views. It also holds a SettingLoginViewModel that a concrete subclass sets. The
 * inflate overloads create the views from the layout and return the binding, and bind wraps a tree
 * that already exists. The overloads without a component pass the library's default component to
 * the deprecated ones.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class FragmentSettingLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewWb;

  @NonNull
  public final ImageView imageViewWx;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvThird;

  /**
   * Null until a subclass stores a model through setViewModel. getViewModel hands back this
   * reference.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * The parameters are ordered by field name. Several share a type: five ImageViews, three
   * EditTexts, three LinearLayouts, three TextViews and two Buttons. A caller that swaps two of
   * the same type still compiles but points fields at the wrong views, for example inputPhone
   * receiving the password box.
   */
  protected FragmentSettingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, Button forgetPasswordBtn, ImageView imageViewQq,
      ImageView imageViewWb, ImageView imageViewWx, EditText inputPassword, EditText inputPhone,
      EditText inputPic, ImageView ivPic, LinearLayout linearLayoutParent,
      LinearLayout llForgetPassword, LinearLayout llRegister, Button loginBtn, TextView tvClause,
      TextView tvPolicy, TextView tvThird) {
    // The base class is built first, with _localFieldCount sizing its table of observed fields.
    // The view fields are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.imageViewQq = imageViewQq;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputPic = inputPic;
    this.ivPic = ivPic;
    this.linearLayoutParent = linearLayoutParent;
    this.llForgetPassword = llForgetPassword;
    this.llRegister = llRegister;
    this.loginBtn = loginBtn;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
    this.tvThird = tvThird;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting_login through the given component and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentSettingLoginBinding>inflateInternal(inflater, R.layout.fragment_setting_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentSettingLoginBinding>inflateInternal(inflater, R.layout.fragment_setting_login, null, false, component);
  }

  public static FragmentSettingLoginBinding bind(@NonNull View view) {
    // Uses the default component, which matches what the inflate overloads without a component
    // use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_setting_login layout id, so the view should be the root
    // of that layout.
    return (FragmentSettingLoginBinding)bind(component, view, R.layout.fragment_setting_login);
  }
}
