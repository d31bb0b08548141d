/*
 * Typed holder for item_community_home_post that exposes twenty-one views. They range from
 * ConstraintLayouts, ImageViews and TextViews to a NineGridLayout, a SampleCoverFullVideo and a
 * ListMoreTextView. A subclass supplies every view through the protected constructor, which only
 * stores them. Static factories either inflate the layout or wrap a view already inflated from it.
 * The overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads, which pass R.layout.item_community_home_post to ViewDataBinding.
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
 * Binding for item_community_home_post: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemCommunityHomePostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCircle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImg;

  /**
   * Typed as com.lorronex.kt.common.view.SampleCoverFullVideo, while the other two cl fields are
   * ConstraintLayouts.
   */
  @NonNull
  public final com.lorronex.kt.common.view.SampleCoverFullVideo clVideo;

  @NonNull
  public final android.widget.ImageView ivAuthor;

  @NonNull
  public final android.widget.ImageView ivCert;

  @NonNull
  public final android.widget.ImageView ivComment;

  /**
   * A TextView, as is ivModify, while the other iv fields are ImageViews.
   */
  @NonNull
  public final android.widget.TextView ivDel;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.TextView ivModify;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final com.lorronex.community.view.NineGridLayout ngl;

  @NonNull
  public final android.widget.TextView tvAttention;

  @NonNull
  public final android.widget.TextView tvAuthorName;

  @NonNull
  public final android.widget.TextView tvAuthorTag;

  @NonNull
  public final android.widget.TextView tvComment;

  /**
   * Typed as ListMoreTextView rather than a plain TextView.
   */
  @NonNull
  public final com.lorronex.community.view.more_text.interfaces.ListMoreTextView tvContent;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvParentName;

  @NonNull
  public final android.widget.TextView tvPublishTime;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, not in the order the views sit in the layout, so a
   * subclass must pass each view in exactly this position.
   */
  protected ItemCommunityHomePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCircle,
      androidx.constraintlayout.widget.ConstraintLayout clImg,
      com.lorronex.kt.common.view.SampleCoverFullVideo clVideo,
      android.widget.ImageView ivAuthor,
      android.widget.ImageView ivCert,
      android.widget.ImageView ivComment,
      android.widget.TextView ivDel,
      android.widget.ImageView ivLike,
      android.widget.TextView ivModify,
      android.widget.ImageView ivShare,
      com.lorronex.community.view.NineGridLayout ngl,
      android.widget.TextView tvAttention,
      android.widget.TextView tvAuthorName,
      android.widget.TextView tvAuthorTag,
      android.widget.TextView tvComment,
      com.lorronex.community.view.more_text.interfaces.ListMoreTextView tvContent,
      android.widget.TextView tvLike,
      android.widget.TextView tvParentName,
      android.widget.TextView tvPublishTime,
      android.widget.TextView tvShare,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in a final field, so the set of views cannot change after
    // construction.
    this.clCircle = clCircle;
    this.clImg = clImg;
    this.clVideo = clVideo;
    this.ivAuthor = ivAuthor;
    this.ivCert = ivCert;
    this.ivComment = ivComment;
    this.ivDel = ivDel;
    this.ivLike = ivLike;
    this.ivModify = ivModify;
    this.ivShare = ivShare;
    this.ngl = ngl;
    this.tvAttention = tvAttention;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorTag = tvAuthorTag;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvParentName = tvParentName;
    this.tvPublishTime = tvPublishTime;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * later.
   */
  @NonNull
  public static ItemCommunityHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHomePostBinding>inflateInternal(inflater, R.layout.item_community_home_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemCommunityHomePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityHomePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHomePostBinding>inflateInternal(inflater, R.layout.item_community_home_post, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_community_home_post, using the default component.
   */
  public static ItemCommunityHomePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result, using the same layout id as both inflateInternal calls.
   */
  @Deprecated
  public static ItemCommunityHomePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityHomePostBinding)bind(component, view, R.layout.item_community_home_post);
  }
}
