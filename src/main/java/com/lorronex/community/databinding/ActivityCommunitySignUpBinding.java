/*
 * Holds final references to six ID-bearing views of activity_community_sign_up: a Toolbar, two
 * LinearLayouts, an ImageView and two TextViews. Static factories either inflate
 * R.layout.activity_community_sign_up or wrap a view already inflated from it. Each factory ends
 * in a ViewDataBinding helper that returns the concrete subclass, and that subclass fills these
 * fields from its mapped views through the constructor below.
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
 * Binding for activity_community_sign_up: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout backgroundLayout;

  @NonNull
  public final android.widget.TextView editTitle;

  @NonNull
  public final android.widget.LinearLayout imageBackgroundLayout;

  @NonNull
  public final android.widget.ImageView ivBackgroundView;

  @NonNull
  public final android.widget.TextView telTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments come in alphabetical field order, and the subclass maps slot numbers onto them. For
   * example, toolbar is listed last but is fed from slot 1.
   */
  protected ActivityCommunitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backgroundLayout,
      android.widget.TextView editTitle,
      android.widget.LinearLayout imageBackgroundLayout,
      android.widget.ImageView ivBackgroundView,
      android.widget.TextView telTitle,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.editTitle = editTitle;
    this.imageBackgroundLayout = imageBackgroundLayout;
    this.ivBackgroundView = ivBackgroundView;
    this.telTitle = telTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated four-argument overload. This
    // overload is the undeprecated way to pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunitySignUpBinding>inflateInternal(inflater, R.layout.activity_community_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunitySignUpBinding>inflateInternal(inflater, R.layout.activity_community_sign_up, null, false, component);
  }

  public static ActivityCommunitySignUpBinding bind(@NonNull View view) {
    // Binds to an existing root of this layout rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the layout id and narrows the binding it returns
    // to this type. The cast depends on the view having come from this layout.
    return (ActivityCommunitySignUpBinding)bind(component, view, R.layout.activity_community_sign_up);
  }
}
