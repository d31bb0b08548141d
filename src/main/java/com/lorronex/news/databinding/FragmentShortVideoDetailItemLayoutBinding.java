/*
 * Declares typed references to the views of the short-video detail item layout, including the
 * SampleCoverVideoFull player, and static factories that inflate that layout or bind an existing
 * view to it. No data variable is declared, so the type holds only view fields. Each field is
 * final and is set once by the subclass constructor from the mapped slots.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.video.widget.SampleCoverVideoFull;

public abstract class FragmentShortVideoDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * A video player view from the video widget package, held like any other view reference.
   */
  @NonNull
  public final SampleCoverVideoFull videoItemPlayer;

  protected FragmentShortVideoDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout llInput, TextView tvCollection,
      TextView tvComment, TextView tvInput, TextView tvShare, TextView tvTitle,
      SampleCoverVideoFull videoItemPlayer) {
    // The subclass passes 0 local fields, so nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llInput = llInput;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvInput = tvInput;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource and returns the binding the mapper creates for it.
    return ViewDataBinding.<FragmentShortVideoDetailItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view keeps no parent layout parameters.
    return ViewDataBinding.<FragmentShortVideoDetailItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_item_layout, null, false, component);
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the binding class is looked up by that layout
    // ID before the cast.
    return (FragmentShortVideoDetailItemLayoutBinding)bind(component, view, R.layout.fragment_short_video_detail_item_layout);
  }
}
