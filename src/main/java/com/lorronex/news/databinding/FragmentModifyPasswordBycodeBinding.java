/*
 * Exposes the views of this screen: four EditText fields (inputPhone, inputAuth, inputPassword,
 * inputPassword2), the getCheckcodeBtn TextView, the submitBtn Button, two LinearLayouts, a title
 * and vSplicTop. It also exposes the included settings bar as a nested binding and holds a
 * bindable SettingLoginViewModel slot. The inflate and bind overloads all end in the data binding
 * library for R.layout.fragment_modify_password_bycode and cast the result to this type. The
 * fields are filled once in the constructor, and the view model is written only through the
 * abstract setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class FragmentModifyPasswordBycodeBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the bar's own views are reached through it.
   */
  @NonNull
  public final FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final TextView getCheckcodeBtn;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPassword2;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vSplicTop;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * The parameters arrive in the order the subclass reads them from its slot array.
   */
  protected FragmentModifyPasswordBycodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentSettingBarBinding actionBarLayout, TextView getCheckcodeBtn,
      EditText inputAuth, EditText inputPassword, EditText inputPassword2, EditText inputPhone,
      LinearLayout linearLayoutBg, LinearLayout linearLayoutParent, Button submitBtn,
      TextView title, View vSplicTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputPassword = inputPassword;
    this.inputPassword2 = inputPassword2;
    this.inputPhone = inputPhone;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutParent = linearLayoutParent;
    this.submitBtn = submitBtn;
    this.title = title;
    this.vSplicTop = vSplicTop;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when root is given it supplies layout params, and
   * attachToRoot decides whether the view is added to it at once.
   */
  @NonNull
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the explicit component straight to inflateInternal together with
   * this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentModifyPasswordBycodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_password_bycode, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentModifyPasswordBycodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_password_bycode, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentModifyPasswordBycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPasswordBycodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentModifyPasswordBycodeBinding)bind(component, view, R.layout.fragment_modify_password_bycode);
  }
}
