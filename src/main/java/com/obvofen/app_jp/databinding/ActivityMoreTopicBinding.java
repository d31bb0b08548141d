/*
 * Gives a typed handle over the activity_more_topic layout, which exposes no view fields. The
 * static inflate and bind methods all end in inflateInternal or the inherited bind with that
 * layout id. The default component is used unless one is passed.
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
 * Typed handle over activity_more_topic.
 */
public abstract class ActivityMoreTopicBinding extends ViewDataBinding {
  /**
   * Takes only the root and a field count. There are no views to hand over.
   */
  protected ActivityMoreTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTopicBinding>inflateInternal(inflater, R.layout.activity_more_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ActivityMoreTopicBinding>inflateInternal(inflater, R.layout.activity_more_topic, null, false, component);
  }

  public static ActivityMoreTopicBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_more_topic, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreTopicBinding)bind(component, view, R.layout.activity_more_topic);
  }
}
