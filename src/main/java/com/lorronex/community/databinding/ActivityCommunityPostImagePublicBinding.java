/*
 * Keeps typed references to eighteen views of the activity_community_post_image_public layout and
 * supplies static factories that either inflate that layout or wrap a tree that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in the base bind, both with the same layout id. When the caller gives no component,
 * DataBindingUtil's default component is used. The class itself only stores views; a concrete
 * subclass finds them in the tree and hands them to the protected constructor in a fixed order.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.community.R;

import me.drarebex.uix.widget.button.SwitchButton;

public abstract class ActivityCommunityPostImagePublicBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they keep pointing at the views
   * of the tree this instance was built from; inflating again yields a separate instance with
   * separate views.
   */
  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final TextView backgroundTitleTv;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView endDataTv;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final ImageView endDateOther;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final RelativeLayout signUpLayout;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final TextView startDataTv;

  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final ImageView startDateOther;

  /**
   * Typed as SwitchButton, so the view in the layout must be that class or a subclass of it for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final SwitchButton switchPush;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText userLimit;

  /**
   * Parameters run in alphabetical field order, not layout order. Six are TextView, five
   * RelativeLayout and three ImageView, so a caller that swaps two of the same type still compiles
   * but wires the wrong view to a field.
   */
  protected ActivityCommunityPostImagePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundIv, RelativeLayout backgroundLayout,
      TextView backgroundTitleTv, TextView createText, TextView endDataTv,
      RelativeLayout endDateLayout, ImageView endDateOther, RelativeLayout selectLayout,
      RecyclerView selectRv, RelativeLayout signUpLayout, TextView signUpTv, TextView startDataTv,
      RelativeLayout startDateLayout, ImageView startDateOther, SwitchButton switchPush,
      Toolbar toolbar, TextView toolbarTitle, EditText userLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIv = backgroundIv;
    this.backgroundLayout = backgroundLayout;
    this.backgroundTitleTv = backgroundTitleTv;
    this.createText = createText;
    this.endDataTv = endDataTv;
    this.endDateLayout = endDateLayout;
    this.endDateOther = endDateOther;
    this.selectLayout = selectLayout;
    this.selectRv = selectRv;
    this.signUpLayout = signUpLayout;
    this.signUpTv = signUpTv;
    this.startDataTv = startDataTv;
    this.startDateLayout = startDateLayout;
    this.startDateOther = startDateOther;
    this.switchPush = switchPush;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userLimit = userLimit;
  }

  @NonNull
  public static ActivityCommunityPostImagePublicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed down, so the returned tree is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostImagePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only used to
    // build layout params for the tree's top view.
    return ViewDataBinding.<ActivityCommunityPostImagePublicBinding>inflateInternal(inflater, R.layout.activity_community_post_image_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityPostImagePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostImagePublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the top view's
    // own layout attributes get no parent to resolve against.
    return ViewDataBinding.<ActivityCommunityPostImagePublicBinding>inflateInternal(inflater, R.layout.activity_community_post_image_public, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityPostImagePublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view; the cast relies on view
    // being the top of a tree inflated from this layout.
    return (ActivityCommunityPostImagePublicBinding)bind(component, view, R.layout.activity_community_post_image_public);
  }

  @NonNull
  public static ActivityCommunityPostImagePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
