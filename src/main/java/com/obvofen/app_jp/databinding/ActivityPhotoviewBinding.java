/*
 * Gives typed access to the download icon and the photo image view of the activity_photoview
 * layout, plus the static ways to create or attach such a binding. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those pass R.layout.activity_photoview to ViewDataBinding.inflateInternal. bind attaches to
 * a view already inflated from that layout, and the concrete subclass supplies the two views
 * through the protected constructor.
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
 * Typed handle over activity_photoview.
 */
public abstract class ActivityPhotoviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.ImageView photoView;

  /**
   * Both views arrive already found in the inflated tree; they are stored once and never
   * reassigned.
   */
  protected ActivityPhotoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDownload,
      android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.photoView = photoView;
  }

  /**
   * Same as the four-argument form with the default component; with a null root nothing is
   * attached, whatever attachToRoot says.
   */
  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoviewBinding>inflateInternal(inflater, R.layout.activity_photoview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoviewBinding>inflateInternal(inflater, R.layout.activity_photoview, null, false, component);
  }

  public static ActivityPhotoviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoviewBinding)bind(component, view, R.layout.activity_photoview);
  }
}
