/*
 * Exposes the btPublish ImageView of the fragment_topic layout and static factories that inflate
 * the layout or bind a view already inflated from it. Overloads without a component argument get
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_topic.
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
 * Typed handle over fragment_topic.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btPublish;

  /**
   * The subclass supplies btPublish, which is stored once after the base class records the root
   * and the observable field count.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is free to be added wherever the caller
    // chooses.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for this layout id is a FragmentTopicBinding
    // subclass.
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
