/*
 * Gives typed access to the comment EditText and the cancel and send Buttons of the dialog_comment
 * layout, plus static factories that either inflate that layout or bind a view already inflated
 * from it. Overloads without a component argument get DataBindingUtil's default component and
 * forward to the overloads that take one explicitly. Inflation goes through inflateInternal with
 * R.layout.dialog_comment, and bind goes through ViewDataBinding.bind with the same layout id. A
 * subclass passes the three views in through the protected constructor.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

/**
 * Typed handle over dialog_comment.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCancel;

  @NonNull
  public final android.widget.Button btSend;

  @NonNull
  public final android.widget.EditText etComment;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the three views are
   * stored as final fields, so they stay fixed for the binding's lifetime.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCancel,
      android.widget.Button btSend,
      android.widget.EditText etComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSend = btSend;
    this.etComment = etComment;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated root is not attached to any parent view.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
