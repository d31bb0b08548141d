/*
 * Provides typed access to the normal confirm dialog: its ConstraintLayout root as cl, a plain
 * View as line2, and three text views. Static inflate overloads build the view tree from
 * R.layout.common_dialog_normal_confirm through inflateInternal. Bind overloads attach to a tree
 * already inflated from that layout, and both paths end with the subclass filling these final
 * fields once.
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
 * Binding for common_dialog_normal_confirm: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommonDialogNormalConfirmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  /**
   * Typed only as View, so callers get no TextView methods on it.
   */
  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The subclass passes the root as cl as well, so cl and the binding's root refer to the same
   * view.
   */
  protected CommonDialogNormalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      android.view.View line2,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonDialogNormalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogNormalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNormalConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_normal_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogNormalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogNormalConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the returned tree is not attached
    // to any view.
    return ViewDataBinding.<CommonDialogNormalConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_normal_confirm, null, false, component);
  }

  public static CommonDialogNormalConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogNormalConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose the binding class, and the result is cast to this
    // type.
    return (CommonDialogNormalConfirmBinding)bind(component, view, R.layout.common_dialog_normal_confirm);
  }
}
