/*
 * Declares the typed view handles and the two data variables for the post detail screen, plus
 * static inflate and bind entry points keyed to R.layout.activity_community_post_detail. The
 * author header comes from an included layout, so layoutHead holds a nested
 * LayoutPostAuthorBinding rather than a plain view. A post model and a CommunityPostViewModel are
 * kept as bindable fields. Their setters are abstract so the implementation can mark its own dirty
 * bits and schedule a rebind, while the getters only read the fields back. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for activity_community_post_detail: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSignResult;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final com.lorronex.community.view.comment.CommunityCommentListView commentList;

  @NonNull
  public final com.lorronex.community.view.DetailBottomView detailBottom;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCircle;

  @NonNull
  public final android.widget.ImageView ivShare;

  /**
   * This is a nested binding for the included author header, not a view. It keeps its own
   * variables and pending state, which the implementing class forwards to and checks.
   */
  @NonNull
  public final com.lorronex.community.databinding.LayoutPostAuthorBinding layoutHead;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvPostImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvSign;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvVote;

  @NonNull
  public final android.widget.TextView tvCircle;

  @NonNull
  public final android.widget.TextView tvCommentTitle;

  @NonNull
  public final com.lorronex.community.view.more_text.interfaces.ListMoreTextView tvContent;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvSignBtn;

  @NonNull
  public final android.widget.TextView tvSignOther;

  @NonNull
  public final android.widget.TextView tvVoteBtn;

  @NonNull
  public final android.widget.TextView tvVoteMsg;

  @NonNull
  public final com.lorronex.kt.common.view.SampleCoverVideo video;

  /**
   * Holds the last post model passed to setPostModel. It is null until one is set, and
   * getPostModel returns it unchanged.
   */
  @Bindable
  protected com.lorronex.community.model.CommunityPostModel mPostModel;

  /**
   * Holds the last view model passed to setVm, or null until one is set.
   */
  @Bindable
  protected com.lorronex.community.viewmodel.CommunityPostViewModel mVm;

  /**
   * Each argument is stored once in a final field. _localFieldCount tells the superclass how many
   * observable slots to keep listeners for.
   */
  protected ActivityCommunityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGone,
      androidx.constraintlayout.widget.ConstraintLayout clSignResult,
      androidx.constraintlayout.widget.ConstraintLayout clTitle,
      com.lorronex.community.view.comment.CommunityCommentListView commentList,
      com.lorronex.community.view.DetailBottomView detailBottom,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCircle,
      android.widget.ImageView ivShare,
      com.lorronex.community.databinding.LayoutPostAuthorBinding layoutHead,
      android.widget.LinearLayout llComment,
      androidx.core.widget.NestedScrollView nsContent,
      androidx.recyclerview.widget.RecyclerView rlvPostImg,
      androidx.recyclerview.widget.RecyclerView rlvSign,
      androidx.recyclerview.widget.RecyclerView rlvVote,
      android.widget.TextView tvCircle,
      android.widget.TextView tvCommentTitle,
      com.lorronex.community.view.more_text.interfaces.ListMoreTextView tvContent,
      android.widget.TextView tvLocation,
      android.widget.TextView tvMsg,
      android.widget.TextView tvSignBtn,
      android.widget.TextView tvSignOther,
      android.widget.TextView tvVoteBtn,
      android.widget.TextView tvVoteMsg,
      com.lorronex.kt.common.view.SampleCoverVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGone = clGone;
    this.clSignResult = clSignResult;
    this.clTitle = clTitle;
    this.commentList = commentList;
    this.detailBottom = detailBottom;
    this.ivBack = ivBack;
    this.ivCircle = ivCircle;
    this.ivShare = ivShare;
    this.layoutHead = layoutHead;
    this.llComment = llComment;
    this.nsContent = nsContent;
    this.rlvPostImg = rlvPostImg;
    this.rlvSign = rlvSign;
    this.rlvVote = rlvVote;
    this.tvCircle = tvCircle;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvSignBtn = tvSignBtn;
    this.tvSignOther = tvSignOther;
    this.tvVoteBtn = tvVoteBtn;
    this.tvVoteMsg = tvVoteMsg;
    this.video = video;
  }

  /**
   * The implementation stores the value in mPostModel, marks its dirty bit and requests a rebind.
   * Null is accepted and clears the bound title and content text.
   */
  public abstract void setPostModel(@Nullable com.lorronex.community.model.CommunityPostModel postModel);

  @Nullable
  public com.lorronex.community.model.CommunityPostModel getPostModel() {
    return mPostModel;
  }

  /**
   * Works like setPostModel but for mVm. With null, the sections tied to the view model's flags
   * fall back to GONE.
   */
  public abstract void setVm(@Nullable com.lorronex.community.viewmodel.CommunityPostViewModel vm);

  @Nullable
  public com.lorronex.community.viewmodel.CommunityPostViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the top view. With true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static ActivityCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPostDetailBinding>inflateInternal(inflater, R.layout.activity_community_post_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's XML layout params are not applied until it is added to a
   * parent.
   */
  @NonNull
  public static ActivityCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityPostDetailBinding>inflateInternal(inflater, R.layout.activity_community_post_detail, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from this layout instead of inflating a new one.
   */
  public static ActivityCommunityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityPostDetailBinding)bind(component, view, R.layout.activity_community_post_detail);
  }
}
