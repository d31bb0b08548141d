/*
 * Exposes the three text views of the leader message hint dialog as final fields and offers static
 * factories for them. The inflate overloads inflate
 * R.layout.common_dialog_leader_message_write_hint through inflateInternal, and the bind overloads
 * wrap an existing view of that layout. The overloads without a component supply DataBindingUtil's
 * default component.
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
 * Binding for common_dialog_leader_message_write_hint: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommonDialogLeaderMessageWriteHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each field is set once from the arguments, in the order given. The subclass must pass
   * tvConfirm, tvContent and tvTitle in exactly that sequence.
   */
  protected CommonDialogLeaderMessageWriteHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogLeaderMessageWriteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root or only has its layout params
    // resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLeaderMessageWriteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLeaderMessageWriteHintBinding>inflateInternal(inflater, R.layout.common_dialog_leader_message_write_hint, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogLeaderMessageWriteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLeaderMessageWriteHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's own layout params are not resolved against a container.
    return ViewDataBinding.<CommonDialogLeaderMessageWriteHintBinding>inflateInternal(inflater, R.layout.common_dialog_leader_message_write_hint, null, false, component);
  }

  public static CommonDialogLeaderMessageWriteHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLeaderMessageWriteHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (CommonDialogLeaderMessageWriteHintBinding)bind(component, view, R.layout.common_dialog_leader_message_write_hint);
  }
}
