/*
 * Gives typed access to activity_slow_live: a FrameLayout named content and the title bar, held as
 * an included binding. The inflate and bind helpers resolve to the concrete subclass, which fills
 * both fields.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;
import com.obvofen.lib_base.databinding.LayoutTitleBarBinding;

public abstract class ActivitySlowLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding rather than a view; the title bar's views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * A subclass must pass content before titleBar, matching the field order.
   */
  protected ActivitySlowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component, which may be null, and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivitySlowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlowLiveBinding>inflateInternal(inflater, R.layout.activity_slow_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the root view.
    return ViewDataBinding.<ActivitySlowLiveBinding>inflateInternal(inflater, R.layout.activity_slow_live, null, false, component);
  }

  public static ActivitySlowLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlowLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the concrete class from the layout id.
    return (ActivitySlowLiveBinding)bind(component, view, R.layout.activity_slow_live);
  }
}
