/*
 * Keeps typed references to seventeen views of the activity_community_post_sign_up_public layout
 * and supplies static factories that inflate the layout or wrap an existing tree. The views
 * include start and end date rows, a push SwitchButton, a sign-up EditText and a background row.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in the
 * base bind with this layout id, substituting DataBindingUtil's default component when none is
 * passed. A concrete subclass finds the views and passes them to the protected constructor.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

import me.drarebex.uix.widget.button.SwitchButton;

public abstract class ActivityCommunityPostSignUpPublicBinding extends ViewDataBinding {
  /**
   * Fields are final and set once, so they refer only to the views of the tree this instance came
   * from.
   */
  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView backgroundTitleTv;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView endDataTv;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final ImageView endDateOther;

  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * signUpEt is the only editable view; its text is read straight from the widget, since nothing
   * here binds it.
   */
  @NonNull
  public final EditText signUpEt;

  @NonNull
  public final RelativeLayout signUpLayout;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final TextView startDataTv;

  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final ImageView startDateOther;

  @NonNull
  public final SwitchButton switchPush;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow alphabetical field order. With six TextViews, five RelativeLayouts and three
   * ImageViews, two views of the same type passed in swapped positions compile but attach to the
   * wrong fields.
   */
  protected ActivityCommunityPostSignUpPublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundIv, RelativeLayout backgroundLayout,
      TextView backgroundTitleTv, TextView createText, TextView endDataTv,
      RelativeLayout endDateLayout, ImageView endDateOther, RelativeLayout selectLayout,
      EditText signUpEt, RelativeLayout signUpLayout, TextView signUpTv, TextView startDataTv,
      RelativeLayout startDateLayout, ImageView startDateOther, SwitchButton switchPush,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIv = backgroundIv;
    this.backgroundLayout = backgroundLayout;
    this.backgroundTitleTv = backgroundTitleTv;
    this.createText = createText;
    this.endDataTv = endDataTv;
    this.endDateLayout = endDateLayout;
    this.endDateOther = endDateOther;
    this.selectLayout = selectLayout;
    this.signUpEt = signUpEt;
    this.signUpLayout = signUpLayout;
    this.signUpTv = signUpTv;
    this.startDataTv = startDataTv;
    this.startDateLayout = startDateLayout;
    this.startDateOther = startDateOther;
    this.switchPush = switchPush;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCommunityPostSignUpPublicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned tree is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostSignUpPublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ActivityCommunityPostSignUpPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_sign_up_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityPostSignUpPublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostSignUpPublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCommunityPostSignUpPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_sign_up_public, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostSignUpPublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the top of a tree inflated from this layout, since the base
    // bind looks the binding up by this layout id.
    return (ActivityCommunityPostSignUpPublicBinding)bind(component, view, R.layout.activity_community_post_sign_up_public);
  }

  @NonNull
  public static ActivityCommunityPostSignUpPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
