/*
 * Declares typed handles for each view by id in fragment_comment_child and for the binding of its
 * included bar. It also holds the static inflate and bind factories for that layout. A subclass
 * resolves the views once and passes them to the protected constructor, which stores each one in a
 * final field. Callers then read these fields instead of looking views up by id. The fields cover
 * TextViews, ImageViews, a RecyclerView, a SmartRefreshLayout, three kinds of layout container and
 * a plain View.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_comment_child: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCommentChildBinding extends ViewDataBinding {
  /**
   * This is typed as a plain View rather than a subclass, so only View methods are available on
   * it.
   */
  @NonNull
  public final android.view.View dividingLine;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * This is a Material ShapeableImageView, unlike the plain ImageView fields around it, so its
   * shape appearance can be set in code.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivMainZan;

  @NonNull
  public final android.widget.ImageView ivUserEmoji;

  @NonNull
  public final android.widget.LinearLayout linearLayoutContent;

  /**
   * This is a LinearLayout here, while fragment_comment_all declares llInput as a FrameLayout, so
   * casts or shared helpers must not assume one type.
   */
  @NonNull
  public final android.widget.LinearLayout llInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  /**
   * rlHeader is a RelativeLayout, and its children take RelativeLayout params.
   */
  @NonNull
  public final android.widget.RelativeLayout rlHeader;

  /**
   * This is a ConstraintLayout even though rlHeader is a RelativeLayout. The field type, not the
   * name prefix, decides which layout params its children take.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlInput;

  /**
   * This is the SmartRefreshLayout from the scwang refresh library.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvButton;

  @NonNull
  public final android.widget.TextView tvInput;

  @NonNull
  public final android.widget.TextView tvUserCommentTime;

  @NonNull
  public final android.widget.TextView tvUserContent;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * txtMainZan is a TextView like the tv-prefixed fields, despite its different prefix.
   */
  @NonNull
  public final android.widget.TextView txtMainZan;

  /**
   * This is the binding of the included bar layout, not a View, and its own views are reached
   * through its fields.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * The parameters follow the field order, and six of them are TextViews. A swapped argument still
   * compiles but wires the wrong view. For example, passing tvUsername's view as tvInput
   * type-checks. The three plain ImageViews and the two LinearLayouts can be swapped the same way.
   */
  protected FragmentCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividingLine,
      android.widget.ImageView imageView,
      com.google.android.material.imageview.ShapeableImageView ivImage,
      android.widget.ImageView ivMainZan,
      android.widget.ImageView ivUserEmoji,
      android.widget.LinearLayout linearLayoutContent,
      android.widget.LinearLayout llInput,
      androidx.recyclerview.widget.RecyclerView recycleView,
      android.widget.RelativeLayout rlHeader,
      androidx.constraintlayout.widget.ConstraintLayout rlInput,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh,
      android.widget.TextView tvButton,
      android.widget.TextView tvInput,
      android.widget.TextView tvUserCommentTime,
      android.widget.TextView tvUserContent,
      android.widget.TextView tvUsername,
      android.widget.TextView txtMainZan,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.imageView = imageView;
    this.ivImage = ivImage;
    this.ivMainZan = ivMainZan;
    this.ivUserEmoji = ivUserEmoji;
    this.linearLayoutContent = linearLayoutContent;
    this.llInput = llInput;
    this.recycleView = recycleView;
    this.rlHeader = rlHeader;
    this.rlInput = rlInput;
    this.swipeRefresh = swipeRefresh;
    this.tvButton = tvButton;
    this.tvInput = tvInput;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserContent = tvUserContent;
    this.tvUsername = tvUsername;
    this.txtMainZan = txtMainZan;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This hands R.layout.fragment_comment_child to ViewDataBinding, which inflates it and returns
    // the binding typed as this class.
    return ViewDataBinding.<FragmentCommentChildBinding>inflateInternal(inflater, R.layout.fragment_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent and unattached, so the caller has to add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentCommentChildBinding>inflateInternal(inflater, R.layout.fragment_comment_child, null, false, component);
  }

  public static FragmentCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_comment_child.
    return (FragmentCommentChildBinding)bind(component, view, R.layout.fragment_comment_child);
  }
}
