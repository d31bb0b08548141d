/*
 * Declares the three views of the closable dialog layout, an ImageView ivClose and two TextViews,
 * as final fields filled once by the constructor. Static factories wrap common_dialog_closable.
 * The root view has no field here; callers reach it through getRoot. inflate builds and wraps the
 * layout, defaulting the binding component and, with no parent, returning it detached. bind wraps
 * a view already inflated from that layout.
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
 * Binding for common_dialog_closable: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommonDialogClosableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * tvConfirm and tvContent share a type, so swapping them in the subclass's call would compile
   * yet bind each field to the other view.
   */
  protected CommonDialogClosableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonDialogClosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogClosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogClosableBinding>inflateInternal(inflater, R.layout.common_dialog_closable, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogClosableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogClosableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned without being added anywhere.
    return ViewDataBinding.<CommonDialogClosableBinding>inflateInternal(inflater, R.layout.common_dialog_closable, null, false, component);
  }

  public static CommonDialogClosableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogClosableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class the library builds.
    return (CommonDialogClosableBinding)bind(component, view, R.layout.common_dialog_closable);
  }
}
