/*
 * Holds the seventeen views of the activity_circle_user_detail layout as final fields. These
 * include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a ShapeableImageView, three
 * FollowNumView counters and a PersonalFollowTextView. Static factories inflate that layout or
 * bind to a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_circle_user_detail. The protected constructor receives views that a subclass
 * has already found.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.community.R;
import com.lorronex.community.view.FollowNumView;
import com.lorronex.community.view.PersonalFollowTextView;
import com.lorronex.view.CoordinatorLayout;

public abstract class ActivityCircleUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * cl is typed as CoordinatorLayout from com.lorronex.view, not the AndroidX class, so code using
   * this field sees that type's API.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvFans, tvFollow and tvLikes share the FollowNumView type, so a mix-up between them still
   * compiles.
   */
  @NonNull
  public final FollowNumView tvFans;

  @NonNull
  public final FollowNumView tvFollow;

  @NonNull
  public final PersonalFollowTextView tvFollowAction;

  @NonNull
  public final FollowNumView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final View viewBgToolbar;

  /**
   * The parameters are in alphabetical field order, so a subclass must pass views in that order
   * rather than layout order. Each field is assigned once here and is final afterwards.
   */
  protected ActivityCircleUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout cl,
      ConstraintLayout clInfo, CollapsingToolbarLayout collapsingLayout, FrameLayout framelayout,
      ShapeableImageView ivAvatar, ImageView ivBg, Toolbar toolbar, TextView tvCertification,
      TextView tvDescription, FollowNumView tvFans, FollowNumView tvFollow,
      PersonalFollowTextView tvFollowAction, FollowNumView tvLikes, TextView tvName,
      TextView tvNameTop, View viewBgToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.clInfo = clInfo;
    this.collapsingLayout = collapsingLayout;
    this.framelayout = framelayout;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvCertification = tvCertification;
    this.tvDescription = tvDescription;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowAction = tvFollowAction;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.viewBgToolbar = viewBgToolbar;
  }

  @NonNull
  public static ActivityCircleUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false keeps the new view detached but lets root supply its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload performs the actual inflation. The layout id is what ties the resulting view
    // tree to this binding class.
    return ViewDataBinding.<ActivityCircleUserDetailBinding>inflateInternal(inflater, R.layout.activity_circle_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, because it forwards to the overload that
    // passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent until the caller
    // adds it to one.
    return ViewDataBinding.<ActivityCircleUserDetailBinding>inflateInternal(inflater, R.layout.activity_circle_user_detail, null, false, component);
  }

  public static ActivityCircleUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-typed result to this binding for a view
    // inflated from this layout.
    return (ActivityCircleUserDetailBinding)bind(component, view, R.layout.activity_circle_user_detail);
  }
}
