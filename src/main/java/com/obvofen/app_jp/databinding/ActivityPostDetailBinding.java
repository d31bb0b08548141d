/*
 * Declares typed references to every id-bearing view of the activity_post_detail layout: the
 * title, avatar, nickname and publish date, the single image and image-group list, and the like
 * and comment controls. It also holds one nested binding for an included list layout. Callers get
 * an instance from inflate, which forwards the default component and this layout id to
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from it. The concrete
 * subclass looks the views up and passes them in this class's constructor order to fill the final
 * fields.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

/**
 * Typed handle over activity_post_detail.
 */
public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cbLike;

  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * Unlike the other fields this holds a binding, not a view: the subclass builds it with
   * LayoutBaseListBinding.bind from the include's root, and passes null when that view was not
   * found.
   */
  @NonNull
  public final com.obvofen.app_jp.databinding.LayoutBaseListBinding iBaseList;

  @NonNull
  public final android.widget.ImageView imgComment;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivSingleImage;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.LinearLayout llNoCommentContainer;

  @NonNull
  public final android.widget.RelativeLayout rlImage;

  /**
   * Holds only the reference; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroupImages;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentNumber;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.TextView tvLikeNumber;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvNoComment;

  @NonNull
  public final android.widget.TextView tvPublishDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so the subclass's
   * argument list must follow this order exactly; two views of the same type passed in swapped
   * positions would still compile.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cbLike,
      android.widget.LinearLayout container,
      com.obvofen.app_jp.databinding.LayoutBaseListBinding iBaseList,
      android.widget.ImageView imgComment,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivSingleImage,
      android.widget.LinearLayout llLike,
      android.widget.LinearLayout llNoCommentContainer,
      android.widget.RelativeLayout rlImage,
      androidx.recyclerview.widget.RecyclerView rvGroupImages,
      android.widget.TextView tvComment,
      android.widget.TextView tvCommentNumber,
      android.widget.TextView tvLikeCount,
      android.widget.TextView tvLikeNumber,
      android.widget.TextView tvNickName,
      android.widget.TextView tvNoComment,
      android.widget.TextView tvPublishDate,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.container = container;
    this.iBaseList = iBaseList;
    this.imgComment = imgComment;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivSingleImage = ivSingleImage;
    this.llLike = llLike;
    this.llNoCommentContainer = llNoCommentContainer;
    this.rlImage = rlImage;
    this.rvGroupImages = rvGroupImages;
    this.tvComment = tvComment;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeNumber = tvLikeNumber;
    this.tvNickName = tvNickName;
    this.tvNoComment = tvNoComment;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflating with attachToRoot true adds the tree to root; a null root leaves it unattached.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent, so the returned root carries no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the view and the activity_post_detail layout id, then casts the result
   * to this type.
   */
  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
