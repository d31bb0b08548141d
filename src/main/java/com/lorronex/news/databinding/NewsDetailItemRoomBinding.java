/*
 * Creates or looks up the binding for news_detail_item_room, typed as this class. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions, which hand the layout id to ViewDataBinding. The class adds no view fields or
 * variables of its own, and the root comes from the base class.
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
 * Binding for news_detail_item_room: the views that its callers reach, resolved once from the layout.
 */
public abstract class NewsDetailItemRoomBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the base class tracks;
   * NewsDetailItemRoomBindingImpl passes 0.
   */
  protected NewsDetailItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDetailItemRoomBinding>inflateInternal(inflater, R.layout.news_detail_item_room, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and is left detached.
    return ViewDataBinding.<NewsDetailItemRoomBinding>inflateInternal(inflater, R.layout.news_detail_item_room, null, false, component);
  }

  public static NewsDetailItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an existing view of this layout instead of inflating a new one.
    return (NewsDetailItemRoomBinding)bind(component, view, R.layout.news_detail_item_room);
  }
}
