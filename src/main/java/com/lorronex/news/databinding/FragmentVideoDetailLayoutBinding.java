/*
 * Declares the typed handle for the video detail layout: five views that callers reach directly,
 * among them a GSYVideoPlayer player, a progress bar and a RecyclerView. It also holds two
 * bindable model slots, one for the detail view model and one for a tools view model named
 * commModel. Static factories inflate the layout or attach to an existing view, and the variants
 * without a component pass the default one. Subclasses supply both setters; the getters only
 * return what those setters stored.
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
 * Binding for fragment_video_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentVideoDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer player;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @Bindable
  protected com.lorronex.news.viewmodel.CompoDetailViewModel mViewModel;

  /**
   * Second model slot, typed as the same view model the tools detail layout uses. It has its own
   * variable id, commModel, separate from viewModel.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.ToolsNewsViewModel mCommModel;

  /**
   * Views arrive in the order the subclass casts them from its slots. All five are stored as
   * final, so they stay fixed for the binding's life.
   */
  protected FragmentVideoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent,
      android.widget.ImageView imgBack,
      com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer player,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.player = player;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommModel(@Nullable com.lorronex.news.viewmodel.ToolsNewsViewModel commModel);

  @Nullable
  public com.lorronex.news.viewmodel.ToolsNewsViewModel getCommModel() {
    return mCommModel;
  }

  @NonNull
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the base class inflates
    // this layout id and returns its binding.
    return ViewDataBinding.<FragmentVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_detail_layout, null, false, component);
  }

  public static FragmentVideoDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoDetailLayoutBinding)bind(component, view, R.layout.fragment_video_detail_layout);
  }
}
