/*
 * Holds the typed view fields of the input dialog and the static ways to obtain them. Every
 * inflate overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.common_dialog_input, which lets the library build the matching subclass. The
 * subclass fills the final fields once, in its constructor.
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
 * Binding for common_dialog_input: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommonDialogInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * View arguments arrive by position, so their order here must match the order in which the
   * subclass passes its slots.
   */
  protected CommonDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.ImageView ivClear,
      android.widget.ImageView ivClose,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated root is
   * added to root.
   */
  @NonNull
  public static CommonDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogInputBinding>inflateInternal(inflater, R.layout.common_dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root stays detached until
   * the caller places it.
   */
  @NonNull
  @Deprecated
  public static CommonDialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogInputBinding>inflateInternal(inflater, R.layout.common_dialog_input, null, false, component);
  }

  public static CommonDialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from common_dialog_input. The layout id tells the library which
   * binding class to create, and the result is cast to this type.
   */
  @Deprecated
  public static CommonDialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogInputBinding)bind(component, view, R.layout.common_dialog_input);
  }
}
