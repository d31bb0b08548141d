/*
 * Collects the seventeen views of the community share dialog that carry ids into final fields: one
 * ImageView, one LinearLayout and fifteen text views. The static inflate overloads build the tree
 * from R.layout.dialog_community_share with inflateInternal, and the bind overloads wrap a tree
 * already inflated from it. In both cases the subclass constructor assigns every field once, and
 * callers read the fields directly to reach the views.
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
 * Binding for dialog_community_share: the views that its callers reach, resolved once from the layout.
 */
public abstract class DialogCommunityShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCancel;

  /**
   * Typed as a LinearLayout, this is the only container among the fields.
   */
  @NonNull
  public final android.widget.LinearLayout linearlayout3;

  @NonNull
  public final android.widget.TextView textview;

  @NonNull
  public final android.widget.TextView tvCommunityDelete;

  /**
   * tvCommunityDelete and tvCommunityDelete2 are separate views with distinct ids, and the same
   * holds for the two modify fields.
   */
  @NonNull
  public final android.widget.TextView tvCommunityDelete2;

  @NonNull
  public final android.widget.TextView tvCommunityModify;

  @NonNull
  public final android.widget.TextView tvCommunityModify2;

  @NonNull
  public final android.widget.TextView tvComplaint;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvDingding;

  @NonNull
  public final android.widget.TextView tvFontSize;

  @NonNull
  public final android.widget.TextView tvQQ;

  @NonNull
  public final android.widget.TextView tvRefining;

  @NonNull
  public final android.widget.TextView tvSina;

  @NonNull
  public final android.widget.TextView tvTopping;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.TextView tvWechatCircle;

  /**
   * Seventeen views arrive by position, sorted alphabetically by field name rather than by layout
   * position. The subclass must pass them in that same order.
   */
  protected DialogCommunityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgCancel,
      android.widget.LinearLayout linearlayout3,
      android.widget.TextView textview,
      android.widget.TextView tvCommunityDelete,
      android.widget.TextView tvCommunityDelete2,
      android.widget.TextView tvCommunityModify,
      android.widget.TextView tvCommunityModify2,
      android.widget.TextView tvComplaint,
      android.widget.TextView tvCopy,
      android.widget.TextView tvDingding,
      android.widget.TextView tvFontSize,
      android.widget.TextView tvQQ,
      android.widget.TextView tvRefining,
      android.widget.TextView tvSina,
      android.widget.TextView tvTopping,
      android.widget.TextView tvWechat,
      android.widget.TextView tvWechatCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.linearlayout3 = linearlayout3;
    this.textview = textview;
    this.tvCommunityDelete = tvCommunityDelete;
    this.tvCommunityDelete2 = tvCommunityDelete2;
    this.tvCommunityModify = tvCommunityModify;
    this.tvCommunityModify2 = tvCommunityModify2;
    this.tvComplaint = tvComplaint;
    this.tvCopy = tvCopy;
    this.tvDingding = tvDingding;
    this.tvFontSize = tvFontSize;
    this.tvQQ = tvQQ;
    this.tvRefining = tvRefining;
    this.tvSina = tvSina;
    this.tvTopping = tvTopping;
    this.tvWechat = tvWechat;
    this.tvWechatCircle = tvWechatCircle;
  }

  @NonNull
  public static DialogCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards. With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. The component
    // argument is typed Object and marked deprecated.
    return ViewDataBinding.<DialogCommunityShareBinding>inflateInternal(inflater, R.layout.dialog_community_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree is returned unattached.
    return ViewDataBinding.<DialogCommunityShareBinding>inflateInternal(inflater, R.layout.dialog_community_share, null, false, component);
  }

  public static DialogCommunityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the library picks the binding class by layout id.
    return (DialogCommunityShareBinding)bind(component, view, R.layout.dialog_community_share);
  }
}
