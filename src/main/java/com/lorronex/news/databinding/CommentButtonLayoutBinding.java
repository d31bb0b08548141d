/*
 * Holds typed references to the ten id-bearing views of comment_button_layout, so callers act on
 * the image, frame and text views directly without searching the tree. It has no data variables.
 * inflate creates a new view tree together with its binding, and bind wraps a tree that was
 * already inflated from this layout. Every static entry point ends in a ViewDataBinding call with
 * comment_button_layout. The concrete subclass resolves the views and passes them to the protected
 * constructor.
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
 * Binding for comment_button_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class CommentButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView ivCollection;

  @NonNull
  public final android.widget.ImageView ivComment;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivZan;

  @NonNull
  public final android.widget.FrameLayout layoutBg;

  @NonNull
  public final android.widget.FrameLayout llInput;

  @NonNull
  public final android.widget.TextView tvCommentCount;

  @NonNull
  public final android.widget.TextView tvInput;

  @NonNull
  public final android.widget.TextView txtZanCount;

  /**
   * The views arrive in the subclass's slot order, 1 to 10, and each is stored as given. If the
   * parameter order changes, the casts in the subclass must change with it, or fields receive the
   * wrong views. The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected CommentButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.ImageView ivCollection,
      android.widget.ImageView ivComment,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivZan,
      android.widget.FrameLayout layoutBg,
      android.widget.FrameLayout llInput,
      android.widget.TextView tvCommentCount,
      android.widget.TextView tvInput,
      android.widget.TextView txtZanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.layoutBg = layoutBg;
    this.llInput = llInput;
    this.tvCommentCount = tvCommentCount;
    this.tvInput = tvInput;
    this.txtZanCount = txtZanCount;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the new view is
   * added to root at once. When it is false, root only shapes the layout parameters and the caller
   * adds the view later.
   */
  @NonNull
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentButtonLayoutBinding>inflateInternal(inflater, R.layout.comment_button_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the root's layout_ attributes cannot be turned into layout
   * parameters until the caller places the view somewhere.
   */
  @NonNull
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentButtonLayoutBinding>inflateInternal(inflater, R.layout.comment_button_layout, null, false, component);
  }

  /**
   * Expects a view tree already inflated from comment_button_layout and returns its binding with
   * the default component.
   */
  public static CommentButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type for the caller.
    return (CommentButtonLayoutBinding)bind(component, view, R.layout.comment_button_layout);
  }
}
