/*
 * Declares the typed view references and the view-model slot for the account-security settings
 * layout, plus static factories that inflate that layout or bind a view that is already inflated.
 * Every field is final and is set once by the subclass constructor from the slots it maps.
 * actionBarLayout is a nested binding for an included bar layout rather than a plain view. Storing
 * the view model is left to the subclass through the abstract setViewModel, while getViewModel
 * just reads the protected field.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class FragmentSettingUserSecurityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountData;

  @NonNull
  public final TextView accountHint;

  /**
   * This is a child binding, not a View: the included layout has its own binding object, and the
   * subclass forwards its lifecycle and pending work to it.
   */
  @NonNull
  public final FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final RelativeLayout cancellation;

  @NonNull
  public final ImageView checkLabel;

  @NonNull
  public final ImageView checkLabelqq;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View lineTop;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final RelativeLayout modifyPassword;

  @NonNull
  public final RelativeLayout qq;

  @NonNull
  public final TextView qqName;

  @NonNull
  public final TextView socialHint;

  @NonNull
  public final RelativeLayout wechat;

  @NonNull
  public final TextView wechatName;

  @NonNull
  public final RelativeLayout weibo;

  @NonNull
  public final TextView weiboName;

  /**
   * Written by the subclass's setViewModel. It stays null until a view model is assigned, so
   * getViewModel can return null.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  protected FragmentSettingUserSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout accountData, TextView accountHint,
      FragmentSettingBarBinding actionBarLayout, RelativeLayout cancellation, ImageView checkLabel,
      ImageView checkLabelqq, ImageView img, View lineTop, Button loginOut,
      RelativeLayout modifyPassword, RelativeLayout qq, TextView qqName, TextView socialHint,
      RelativeLayout wechat, TextView wechatName, RelativeLayout weibo, TextView weiboName) {
    // The local-field count tells the base class how many observable fields to track. The subclass
    // passes 1, for the included bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountData = accountData;
    this.accountHint = accountHint;
    this.actionBarLayout = actionBarLayout;
    this.cancellation = cancellation;
    this.checkLabel = checkLabel;
    this.checkLabelqq = checkLabelqq;
    this.img = img;
    this.lineTop = lineTop;
    this.loginOut = loginOut;
    this.modifyPassword = modifyPassword;
    this.qq = qq;
    this.qqName = qqName;
    this.socialHint = socialHint;
    this.wechat = wechat;
    this.wechatName = wechatName;
    this.weibo = weibo;
    this.weiboName = weiboName;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding the mapper
    // creates for it.
    return ViewDataBinding.<FragmentSettingUserSecurityBinding>inflateInternal(inflater, R.layout.fragment_setting_user_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentSettingUserSecurityBinding>inflateInternal(inflater, R.layout.fragment_setting_user_security, null, false, component);
  }

  @NonNull
  public static FragmentSettingUserSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because bind looks up the binding
    // class by the given layout ID.
    return (FragmentSettingUserSecurityBinding)bind(component, view, R.layout.fragment_setting_user_security);
  }
}
