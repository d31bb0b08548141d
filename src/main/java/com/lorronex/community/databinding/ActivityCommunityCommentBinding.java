/*
 * Gives callers typed access to thirteen views of activity_community_comment. A subclass supplies
 * the views through the protected constructor, which stores each one in a final field. The static
 * inflate and bind methods get an instance from a LayoutInflater or from an existing view through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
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
 * Binding for activity_community_comment: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunityCommentBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.like.LikeButton cbLike;

  @NonNull
  public final com.lorronex.community.view.comment.CommunityCommentListView commentList;

  /**
   * commonView is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View commonView;

  @NonNull
  public final com.lorronex.community.view.comment.ReplyBottomView detailBottom;

  @NonNull
  public final android.widget.ImageView imgHeader;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCert;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and ActivityCommunityCommentBindingImpl
   * passes 0. Each parameter is assigned to the field of the same name, so a subclass must pass
   * its views in this order.
   */
  protected ActivityCommunityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.like.LikeButton cbLike,
      com.lorronex.community.view.comment.CommunityCommentListView commentList,
      android.view.View commonView,
      com.lorronex.community.view.comment.ReplyBottomView detailBottom,
      android.widget.ImageView imgHeader,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCert,
      android.widget.TextView tvAddress,
      android.widget.TextView tvContent,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvName,
      android.widget.TextView tvReply,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.commentList = commentList;
    this.commonView = commonView;
    this.detailBottom = detailBottom;
    this.imgHeader = imgHeader;
    this.ivBack = ivBack;
    this.ivCert = ivCert;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityCommentBinding>inflateInternal(inflater, R.layout.activity_community_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the new root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityCommentBinding>inflateInternal(inflater, R.layout.activity_community_comment, null, false, component);
  }

  /**
   * bind is for a view already inflated from activity_community_comment, and the result is cast to
   * this type.
   */
  public static ActivityCommunityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityCommentBinding)bind(component, view, R.layout.activity_community_comment);
  }
}
