/*
 * Declares the nine views of the crash-confirm dialog layout, the ConstraintLayout cl and eight
 * TextViews, as final fields set once by the constructor. Static factories wrap
 * common_dialog_crash_confirm. inflate builds and wraps the layout; the shorter overloads default
 * the binding component and, with no parent, return a detached root. bind wraps a view already
 * inflated from that layout.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for common_dialog_crash_confirm: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommonDialogCrashConfirmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvHasCashOut;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvService;

  @NonNull
  public final android.widget.TextView tvTaxation;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Eight TextView parameters share one type, so the subclass's casts must follow this exact
   * order. A swap such as tvMoney with tvService would compile and silently bind the wrong text.
   */
  protected CommonDialogCrashConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvHasCashOut,
      android.widget.TextView tvLink,
      android.widget.TextView tvMoney,
      android.widget.TextView tvService,
      android.widget.TextView tvTaxation,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHasCashOut = tvHasCashOut;
    this.tvLink = tvLink;
    this.tvMoney = tvMoney;
    this.tvService = tvService;
    this.tvTaxation = tvTaxation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogCrashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot has effect only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCrashConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always wraps common_dialog_crash_confirm.
    return ViewDataBinding.<CommonDialogCrashConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_crash_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogCrashConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCrashConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned without a parent.
    return ViewDataBinding.<CommonDialogCrashConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_crash_confirm, null, false, component);
  }

  public static CommonDialogCrashConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogCrashConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from common_dialog_crash_confirm, because the layout id
    // picks which binding class is built.
    return (CommonDialogCrashConfirmBinding)bind(component, view, R.layout.common_dialog_crash_confirm);
  }
}
