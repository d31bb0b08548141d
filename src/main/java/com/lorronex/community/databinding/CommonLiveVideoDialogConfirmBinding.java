/*
 * Gives typed access to the live video confirm dialog: two image views and three text views, held
 * in final fields. Static inflate overloads create the tree from
 * R.layout.common_live_video_dialog_confirm through inflateInternal, and bind overloads wrap an
 * existing tree of that layout. Either way, the subclass constructor fills the fields once and
 * they are never reassigned.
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
 * Binding for common_live_video_dialog_confirm: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommonLiveVideoDialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCert;

  @NonNull
  public final android.widget.ImageView liveAvatar;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The subclass supplies the views in this exact order: ivCert, liveAvatar, then the three text
   * views.
   */
  protected CommonLiveVideoDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCert,
      android.widget.ImageView liveAvatar,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCert = ivCert;
    this.liveAvatar = liveAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CommonLiveVideoDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLiveVideoDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLiveVideoDialogConfirmBinding>inflateInternal(inflater, R.layout.common_live_video_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLiveVideoDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLiveVideoDialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, which leaves the returned root unattached.
    return ViewDataBinding.<CommonLiveVideoDialogConfirmBinding>inflateInternal(inflater, R.layout.common_live_video_dialog_confirm, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static CommonLiveVideoDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLiveVideoDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (CommonLiveVideoDialogConfirmBinding)bind(component, view, R.layout.common_live_video_dialog_confirm);
  }
}
