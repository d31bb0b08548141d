/*
 * Keeps typed references to thirty-five views of the activity_community_post_public layout and
 * supplies static factories that inflate the layout or wrap an existing tree. The views include
 * title and content editors, media and vote sections, location and type rows, and a bottom panel
 * of buttons. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in the base bind with this layout id, using DataBindingUtil's default component when none is
 * given. The class stores views only; a concrete subclass locates them and passes them to the
 * protected constructor.
 */
package com.lorronex.community.databinding;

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
import com.lorronex.community.R;
import com.lorronex.kt.common.view.CEditText;
import com.lorronex.kt.common.view.EditTextTitle;

public abstract class ActivityCommunityPostPublicBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once by the constructor; each instance refers only to the views
   * of the tree it was built from.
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
  public final ImageView buttonTalk;

  @NonNull
  public final ImageView buttonVideo;

  /**
   * ConstraintLayout here is the androidx class, so clVote and videoLayout must be that type in
   * the layout; it is a different class from the root container type used by the subclass.
   */
  @NonNull
  public final ConstraintLayout clVote;

  @NonNull
  public final LinearLayout consoleLayout;

  @NonNull
  public final TextView countTv;

  /**
   * editContent and editTitle use the project view types CEditText and EditTextTitle, so their own
   * methods are reachable without casting.
   */
  @NonNull
  public final CEditText editContent;

  @NonNull
  public final EditTextTitle editTitle;

  @NonNull
  public final ImageView iconCircle;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoView;

  @NonNull
  public final ImageView ivVoteClose;

  /**
   * Declared as plain View, so only View methods are available on line1 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView local;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rlvVote and rv are separate RecyclerViews; nothing here sets an adapter or layout manager on
   * either, so the caller must do so before they show items.
   */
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
  public final TextView tvMsg;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * Thirty-five views arrive in alphabetical field order. Many share a type, with twelve
   * ImageViews and eight TextViews, so swapped arguments of the same type still compile but wire
   * the wrong view to a field.
   */
  protected ActivityCommunityPostPublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomPanelLayout,
      ImageView buttonImage, ImageView buttonPostImage, ImageView buttonPostSignUp,
      ImageView buttonPostText, ImageView buttonTalk, ImageView buttonVideo,
      ConstraintLayout clVote, LinearLayout consoleLayout, TextView countTv,
      CEditText editContent, EditTextTitle editTitle, ImageView iconCircle, ImageView iconSex,
      ImageView ivBackground, ImageView ivVideoClose, ImageView ivVideoView,
      ImageView ivVoteClose, View line1, TextView local, LinearLayout locationLayout,
      NestedScrollView nestedScrollView, RecyclerView rlvVote, RecyclerView rv,
      LinearLayout scrollRootLayout, Toolbar toolbar, TextView toolbarTitle, TextView tvBtn,
      TextView tvMsg, TextView txtPublish, TextView type, LinearLayout typeLayout,
      ConstraintLayout videoLayout, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomPanelLayout = bottomPanelLayout;
    this.buttonImage = buttonImage;
    this.buttonPostImage = buttonPostImage;
    this.buttonPostSignUp = buttonPostSignUp;
    this.buttonPostText = buttonPostText;
    this.buttonTalk = buttonTalk;
    this.buttonVideo = buttonVideo;
    this.clVote = clVote;
    this.consoleLayout = consoleLayout;
    this.countTv = countTv;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.iconCircle = iconCircle;
    this.iconSex = iconSex;
    this.ivBackground = ivBackground;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoView = ivVideoView;
    this.ivVoteClose = ivVoteClose;
    this.line1 = line1;
    this.local = local;
    this.locationLayout = locationLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlvVote = rlvVote;
    this.rv = rv;
    this.scrollRootLayout = scrollRootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBtn = tvBtn;
    this.tvMsg = tvMsg;
    this.txtPublish = txtPublish;
    this.type = type;
    this.typeLayout = typeLayout;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
  }

  @NonNull
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root to build layout params for the
    // top view.
    return ViewDataBinding.<ActivityCommunityPostPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCommunityPostPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_public, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostPublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast relies on view being the top
    // of a tree built from activity_community_post_public.
    return (ActivityCommunityPostPublicBinding)bind(component, view, R.layout.activity_community_post_public);
  }

  @NonNull
  public static ActivityCommunityPostPublicBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the two-argument bind above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
