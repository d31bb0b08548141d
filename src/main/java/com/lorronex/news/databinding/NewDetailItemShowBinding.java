/*
 * Gives typed access to five views of new_detail_item_show, either by inflating the layout or by
 * binding an existing tree. The protected constructor receives the views from the
 * runtime-generated subclass and stores them in final public fields, so they stay fixed for the
 * binding's lifetime. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding with R.layout.new_detail_item_show.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for new_detail_item_show: the views that its callers reach, resolved once from the layout.
 */
public abstract class NewDetailItemShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvPeople;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Argument order is the contract with the subclass, which passes bindings slots 1 to 5 in this
   * order: tvType, ivType, tvTitle, tvPeople, tvTime.
   */
  protected NewDetailItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvType,
      android.widget.ImageView ivType,
      android.widget.TextView tvTitle,
      android.widget.TextView tvPeople,
      android.widget.TextView tvTime) {
    // The superclass is initialised first; the final fields are then assigned once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for its layout
    // params.
    return ViewDataBinding.<NewDetailItemShowBinding>inflateInternal(inflater, R.layout.new_detail_item_show, root, attachToRoot, component);
  }

  @NonNull
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that the caller places in a hierarchy.
    return ViewDataBinding.<NewDetailItemShowBinding>inflateInternal(inflater, R.layout.new_detail_item_show, null, false, component);
  }

  public static NewDetailItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDetailItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime maps this layout id to the binding class, so the cast assumes view was inflated
    // from new_detail_item_show.
    return (NewDetailItemShowBinding)bind(component, view, R.layout.new_detail_item_show);
  }
}
