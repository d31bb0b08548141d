/*
 * Exposes the views of activity_set_password, plus the title bar, which is held as its own binding
 * from lib_base rather than as a view. The inflate and bind helpers end in
 * ViewDataBinding.inflateInternal or bind with this layout id. Those calls return the concrete
 * subclass, whose constructor supplies every field here.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;
import com.obvofen.lib_base.databinding.LayoutTitleBarBinding;

/**
 * Abstract, so instances come only from the inflate and bind helpers below.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirmPassword;

  @NonNull
  public final Button btGetCode;

  @NonNull
  public final Button btVerificationConfirm;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etConfirmPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final LinearLayoutCompat llPasswordContainer;

  @NonNull
  public final LinearLayoutCompat llVerificationContainer;

  /**
   * A nested binding, not a view: reach the title bar's own views through its fields, and its root
   * view through getRoot.
   */
  @NonNull
  public final LayoutTitleBarBinding mTitle;

  /**
   * Nine views come first and mTitle comes last. A subclass must pass them in this order, since
   * several parameters share Button or EditText and a swap would compile silently.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirmPassword, Button btGetCode, Button btVerificationConfirm,
      EditText etConfirmPassword, EditText etConfirmPasswordAgain, EditText etPhone,
      EditText etVerification, LinearLayoutCompat llPasswordContainer,
      LinearLayoutCompat llVerificationContainer, LayoutTitleBarBinding mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmPassword = btConfirmPassword;
    this.btGetCode = btGetCode;
    this.btVerificationConfirm = btVerificationConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordAgain = etConfirmPasswordAgain;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.llPasswordContainer = llPasswordContainer;
    this.llVerificationContainer = llVerificationContainer;
    this.mTitle = mTitle;
  }

  /**
   * Forwards with the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or only takes its layout parameters
    // from it.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root, for example through setContentView.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the concrete binding class by the layout id given.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
