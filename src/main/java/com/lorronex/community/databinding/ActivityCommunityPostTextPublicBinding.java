/*
 * Declares a binding for the text-post publishing layout with no view fields and no variables,
 * only the static ways to create it: inflate, with or without a parent, and bind to an existing
 * view. Every overload passes R.layout.activity_community_post_text_public to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for activity_community_post_text_public: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunityPostTextPublicBinding extends ViewDataBinding {
  /**
   * Only forwards to the superclass, since there are no views or variables to store.
   */
  protected ActivityCommunityPostTextPublicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommunityPostTextPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPostTextPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPostTextPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_text_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityPostTextPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPostTextPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPostTextPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_text_public, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ActivityCommunityPostTextPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityPostTextPublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityPostTextPublicBinding)bind(component, view, R.layout.activity_community_post_text_public);
  }
}
