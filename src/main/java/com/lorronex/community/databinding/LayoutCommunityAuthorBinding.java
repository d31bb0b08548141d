/*
 * Offers inflate and bind factories for layout_community_author. A call without a component
 * supplies DataBindingUtil.getDefaultComponent() and lands in a deprecated overload. That overload
 * gives ViewDataBinding the layout id, and the library returns the concrete binding for it.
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
 * Binding for layout_community_author: the views that its callers reach, resolved once from the layout.
 */
public abstract class LayoutCommunityAuthorBinding extends ViewDataBinding {
  /**
   * Passes through only the root and the observable-field count, since this class exposes no views
   * by id.
   */
  protected LayoutCommunityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommunityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end up here. inflateInternal inflates
    // R.layout.layout_community_author and returns the binding the library made for it.
    return ViewDataBinding.<LayoutCommunityAuthorBinding>inflateInternal(inflater, R.layout.layout_community_author, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityAuthorBinding>inflateInternal(inflater, R.layout.layout_community_author, null, false, component);
  }

  public static LayoutCommunityAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommunityAuthorBinding)bind(component, view, R.layout.layout_community_author);
  }
}
