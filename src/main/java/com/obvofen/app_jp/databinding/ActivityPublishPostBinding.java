/*
 * Gives typed access to the views of the activity_publish_post layout and creates that access
 * through the data binding library. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Both paths end
 * in a concrete subclass whose constructor hands every view to the constructor here. The view
 * fields are final, so each one points at the same view object for the life of the binding
 * instance.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obvofen.app_jp.R;
import com.lorronex.kt.common.view.CEditText;
import com.lorronex.kt.common.view.EditTextTitle;

/**
 * Abstract, and its constructor is protected, so callers get an instance from the inflate and bind
 * helpers below rather than by construction.
 */
public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  /**
   * Each view field from here down is filled once, in the constructor, in the same order as its
   * parameters; being final, a reference a caller keeps stays valid for the whole binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomPanelLayout;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonPostImage;

  @NonNull
  public final ImageView buttonPostSignUp;

  @NonNull
  public final ImageView buttonPostText;

  @NonNull
  public final ImageView buttonVideo;

  @NonNull
  public final ConstraintLayout clVote;

  @NonNull
  public final LinearLayout consoleLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView iconCircle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivSelectTopic;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoView;

  @NonNull
  public final ImageView ivVoteClose;

  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rlvVote;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout scrollRootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final CEditText tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelectedTopic;

  @NonNull
  public final EditTextTitle tvTitle;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then thirty-five views in a fixed order. A subclass must match that order
   * argument for argument: most of the parameters share ImageView or TextView, so a swapped pair
   * would still compile but wire the wrong view.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomPanelLayout, ImageView buttonImage,
      ImageView buttonPostImage, ImageView buttonPostSignUp, ImageView buttonPostText,
      ImageView buttonVideo, ConstraintLayout clVote, LinearLayout consoleLayout,
      TextView countTv, ImageView iconCircle, ImageView ivBack, ImageView ivBackground,
      ImageView ivCircle, ImageView ivSelectTopic, ImageView ivVideoClose, ImageView ivVideoView,
      ImageView ivVoteClose, View line1, NestedScrollView nestedScrollView, RecyclerView rlvVote,
      RecyclerView rv, LinearLayout scrollRootLayout, Toolbar toolbar, TextView toolbarTitle,
      TextView tvBtn, CEditText tvContent, TextView tvMsg, TextView tvPublish,
      TextView tvSelectedTopic, EditTextTitle tvTitle, TextView type, LinearLayout typeLayout,
      ConstraintLayout videoLayout, TextView videoTime) {
    // Java requires the superclass call first; it stores the component and root and sets up change
    // tracking for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomPanelLayout = bottomPanelLayout;
    this.buttonImage = buttonImage;
    this.buttonPostImage = buttonPostImage;
    this.buttonPostSignUp = buttonPostSignUp;
    this.buttonPostText = buttonPostText;
    this.buttonVideo = buttonVideo;
    this.clVote = clVote;
    this.consoleLayout = consoleLayout;
    this.countTv = countTv;
    this.iconCircle = iconCircle;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCircle = ivCircle;
    this.ivSelectTopic = ivSelectTopic;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoView = ivVideoView;
    this.ivVoteClose = ivVoteClose;
    this.line1 = line1;
    this.nestedScrollView = nestedScrollView;
    this.rlvVote = rlvVote;
    this.rv = rv;
    this.scrollRootLayout = scrollRootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvPublish = tvPublish;
    this.tvSelectedTopic = tvSelectedTopic;
    this.tvTitle = tvTitle;
    this.type = type;
    this.typeLayout = typeLayout;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
  }

  /**
   * Most common entry point: takes the default component from DataBindingUtil, which may be null,
   * and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters, and a null root leaves them unset. The non-deprecated overloads still route
   * through here.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload it forwards to passes a null root and attachToRoot
   * false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout parameters declared on the layout's root element are not
    // applied by LayoutInflater.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, null, false, component);
  }

  public static ActivityPublishPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper looks up the concrete binding for this layout id and builds it over the view; the
    // cast is needed because it returns the general ViewDataBinding type.
    return (ActivityPublishPostBinding)bind(component, view, R.layout.activity_publish_post);
  }
}
