/*
 * Holds typed references to every view of the live detail layout, plus the included top bar as a
 * nested binding and a bindable slot for a CompoDetailViewModel. Callers get an instance from one
 * of the inflate overloads or from bind on an existing view. Each of those paths ends in the data
 * binding library, which builds the concrete subclass for R.layout.fragment_live_detail_layout and
 * casts it back to this type. The view fields are final and filled once in the constructor, so
 * they can be used as soon as inflation returns. The view model is read with getViewModel and
 * written only through the abstract setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

/**
 * Abstract so that the layout-specific subclass supplies setViewModel and the bind pass, while
 * this class only exposes the views.
 */
public abstract class FragmentLiveDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout headPlayLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemSum;

  @NonNull
  public final ImageView ivFooterType;

  @NonNull
  public final ImageView ivSum;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView liveNotice;

  @NonNull
  public final LinearLayout liveSourceLl;

  @NonNull
  public final RecyclerView liveSourceRv;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final NormalGSYVideoPlayer player;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFooterType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RelativeLayout videoLayoutSum;

  /**
   * A nested binding rather than a plain view, so the bar's own views and bind pass are reached
   * through it.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * Receives the views in the order the subclass pulls them out of its slot array;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentLiveDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ConstraintLayout headLayout, ConstraintLayout headPlayLayout,
      ImageView image, TextView itemSum, ImageView ivFooterType, ImageView ivSum, ImageView ivType,
      TextView liveNotice, LinearLayout liveSourceLl, RecyclerView liveSourceRv,
      ViewPager2 newsPager, NormalGSYVideoPlayer player, RelativeLayout rlFooter,
      RelativeLayout rlType, TabLayout tabLayout, TextView tvFooterType, TextView tvType,
      RelativeLayout videoLayoutSum, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.headLayout = headLayout;
    this.headPlayLayout = headPlayLayout;
    this.image = image;
    this.itemSum = itemSum;
    this.ivFooterType = ivFooterType;
    this.ivSum = ivSum;
    this.ivType = ivType;
    this.liveNotice = liveNotice;
    this.liveSourceLl = liveSourceLl;
    this.liveSourceRv = liveSourceRv;
    this.newsPager = newsPager;
    this.player = player;
    this.rlFooter = rlFooter;
    this.rlType = rlType;
    this.tabLayout = tabLayout;
    this.tvFooterType = tvFooterType;
    this.tvType = tvType;
    this.videoLayoutSum = videoLayoutSum;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; when root is given it supplies layout params,
   * and attachToRoot decides whether the new view is added to it at once.
   */
  @NonNull
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal is given this layout's id, so the binding it returns
   * belongs to this layout and the cast holds.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLiveDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLiveDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class helper looks up the binding for this layout id, and the result is cast to this
   * type.
   */
  @Deprecated
  public static FragmentLiveDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveDetailLayoutBinding)bind(component, view, R.layout.fragment_live_detail_layout);
  }
}
