/*
 * Exposes the two ImageViews of item_rcv_photo_img, btnDelete and ivImg, as final fields that the
 * constructor fills once. The static inflate overloads build a new tree, and the bind overloads
 * wrap one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding with
 * the layout id so the library builds the concrete binding.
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
 * Binding for item_rcv_photo_img: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemRcvPhotoImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnDelete;

  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * The subclass passes both views already located in the tree. It also passes _localFieldCount,
   * the number of observable fields it watches.
   */
  protected ItemRcvPhotoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnDelete,
      android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemRcvPhotoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvPhotoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root. The returned binding still
    // covers those inflated views, not root itself.
    return ViewDataBinding.<ItemRcvPhotoImgBinding>inflateInternal(inflater, R.layout.item_rcv_photo_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvPhotoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvPhotoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvPhotoImgBinding>inflateInternal(inflater, R.layout.item_rcv_photo_img, null, false, component);
  }

  public static ItemRcvPhotoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvPhotoImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvPhotoImgBinding)bind(component, view, R.layout.item_rcv_photo_img);
  }
}
