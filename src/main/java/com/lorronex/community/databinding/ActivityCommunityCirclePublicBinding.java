/*
 * Declares the thirty-two views of activity_community_circle_public as final, non-null fields.
 * They are ten TextViews, nine LinearLayouts, a RelativeLayout, two EditTextTitle editors, an
 * EditText, two ConstraintLayouts, five ImageViews, a NestedScrollView and a Toolbar. A subclass
 * supplies these views through the protected constructor. Callers get an instance from inflate or
 * bind. Their overloads without a component take DataBindingUtil's default component and forward
 * to deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_community_circle_public.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;
import com.lorronex.kt.common.view.EditTextTitle;

public abstract class ActivityCommunityCirclePublicBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundHintTv;

  @NonNull
  public final LinearLayout catgoryLayout;

  @NonNull
  public final TextView catgoryTv;

  @NonNull
  public final LinearLayout circleBackgroundLayout;

  @NonNull
  public final LinearLayout circleDescribeLayout;

  @NonNull
  public final LinearLayout circleDescribeTitleLayout;

  /**
   * circleEditLayout is the only RelativeLayout; the other layout-named fields are LinearLayout or
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout circleEditLayout;

  @NonNull
  public final LinearLayout circleHeadLayout;

  @NonNull
  public final LinearLayout circleNoticeLayout;

  @NonNull
  public final LinearLayout circleNoticeTitleLayout;

  @NonNull
  public final LinearLayout circleTitleLayout;

  @NonNull
  public final LinearLayout circleTypeLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView createCircle;

  /**
   * editContent and noticeContent are EditTextTitle from com.lorronex.kt.common.view, while
   * editTitle is a plain EditText, so text access must use each type's own API.
   */
  @NonNull
  public final EditTextTitle editContent;

  @NonNull
  public final TextView editSize;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView headHintTv;

  /**
   * imageBackgroundLayout and imageHeadLayout are the AndroidX ConstraintLayout, not a
   * com.lorronex.view class.
   */
  @NonNull
  public final ConstraintLayout imageBackgroundLayout;

  @NonNull
  public final ConstraintLayout imageHeadLayout;

  @NonNull
  public final ImageView ivBackgroundClose;

  @NonNull
  public final ImageView ivBackgroundView;

  @NonNull
  public final ImageView ivHeadClose;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditTextTitle noticeContent;

  @NonNull
  public final TextView noticeCountTv;

  @NonNull
  public final TextView titleTvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView typeOtherIv;

  @NonNull
  public final TextView typeTvTag;

  /**
   * The thirty-two views come in alphabetical field order. Swapping two parameters of the same
   * type, such as two of the TextViews, still compiles but wires the wrong views to the fields.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityCommunityCirclePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backgroundHintTv, LinearLayout catgoryLayout,
      TextView catgoryTv, LinearLayout circleBackgroundLayout, LinearLayout circleDescribeLayout,
      LinearLayout circleDescribeTitleLayout, RelativeLayout circleEditLayout,
      LinearLayout circleHeadLayout, LinearLayout circleNoticeLayout,
      LinearLayout circleNoticeTitleLayout, LinearLayout circleTitleLayout,
      LinearLayout circleTypeLayout, TextView countTv, TextView createCircle,
      EditTextTitle editContent, TextView editSize, EditText editTitle, TextView headHintTv,
      ConstraintLayout imageBackgroundLayout, ConstraintLayout imageHeadLayout,
      ImageView ivBackgroundClose, ImageView ivBackgroundView, ImageView ivHeadClose,
      ImageView ivHeadView, NestedScrollView nestedScrollView, EditTextTitle noticeContent,
      TextView noticeCountTv, TextView titleTvTag, Toolbar toolbar, TextView toolbarTitle,
      ImageView typeOtherIv, TextView typeTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHintTv = backgroundHintTv;
    this.catgoryLayout = catgoryLayout;
    this.catgoryTv = catgoryTv;
    this.circleBackgroundLayout = circleBackgroundLayout;
    this.circleDescribeLayout = circleDescribeLayout;
    this.circleDescribeTitleLayout = circleDescribeTitleLayout;
    this.circleEditLayout = circleEditLayout;
    this.circleHeadLayout = circleHeadLayout;
    this.circleNoticeLayout = circleNoticeLayout;
    this.circleNoticeTitleLayout = circleNoticeTitleLayout;
    this.circleTitleLayout = circleTitleLayout;
    this.circleTypeLayout = circleTypeLayout;
    this.countTv = countTv;
    this.createCircle = createCircle;
    this.editContent = editContent;
    this.editSize = editSize;
    this.editTitle = editTitle;
    this.headHintTv = headHintTv;
    this.imageBackgroundLayout = imageBackgroundLayout;
    this.imageHeadLayout = imageHeadLayout;
    this.ivBackgroundClose = ivBackgroundClose;
    this.ivBackgroundView = ivBackgroundView;
    this.ivHeadClose = ivHeadClose;
    this.ivHeadView = ivHeadView;
    this.nestedScrollView = nestedScrollView;
    this.noticeContent = noticeContent;
    this.noticeCountTv = noticeCountTv;
    this.titleTvTag = titleTvTag;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.typeOtherIv = typeOtherIv;
    this.typeTvTag = typeTvTag;
  }

  @NonNull
  public static ActivityCommunityCirclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityCirclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflation. The layout id links the inflated tree to this binding
    // type.
    return ViewDataBinding.<ActivityCommunityCirclePublicBinding>inflateInternal(inflater, R.layout.activity_community_circle_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityCirclePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form forwards with no parent, so the returned view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityCirclePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, whose layout attributes that
    // need a parent wait until it is added to one.
    return ViewDataBinding.<ActivityCommunityCirclePublicBinding>inflateInternal(inflater, R.layout.activity_community_circle_public, null, false, component);
  }

  public static ActivityCommunityCirclePublicBinding bind(@NonNull View view) {
    // bind is for a view already inflated from this layout, not one that needs inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityCirclePublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-typed result of ViewDataBinding.bind to this binding class.
    return (ActivityCommunityCirclePublicBinding)bind(component, view, R.layout.activity_community_circle_public);
  }
}
