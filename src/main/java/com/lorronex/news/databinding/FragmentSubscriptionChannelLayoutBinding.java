/*
 * Exposes nine views of fragment_subscription_channel_layout as final fields and holds two
 * bindable variables, a MediaListViewModel and a FollowVM. The subclass resolves the views and
 * passes them to the protected constructor. Callers read the variables through the getters here,
 * while writes go through the abstract setters that the subclass implements. The static inflate
 * and bind methods pass this layout's id to ViewDataBinding to obtain the binding.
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
 * Binding for fragment_subscription_channel_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSubscriptionChannelLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like every view field below, and never null after that.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.ImageView headImg;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.MediaListViewModel mViewModel;

  /**
   * Same pattern as mViewModel: filled by setFollowVM, returned by getFollowVM, null until set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.FollowVM mFollowVM;

  /**
   * Takes the views in slot order 1 to 9, as the subclass maps them, and stores each in its final
   * field.
   */
  protected FragmentSubscriptionChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.ImageView headImg,
      android.widget.ImageView ivIcon,
      androidx.recyclerview.widget.RecyclerView listView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBtn,
      android.widget.TextView tvContent,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.headImg = headImg;
    this.ivIcon = ivIcon;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable with the viewModel id.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.MediaListViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.MediaListViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }

  /**
   * Implemented by the subclass and also reached through setVariable with the followVM id.
   */
  public abstract void setFollowVM(@Nullable com.lorronex.news.viewmodel.FollowVM followVM);

  @Nullable
  public com.lorronex.news.viewmodel.FollowVM getFollowVM() {
    return mFollowVM;
  }

  @NonNull
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionChannelLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscription_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionChannelLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscription_channel_layout, null, false, component);
  }

  public static FragmentSubscriptionChannelLayoutBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout; the library result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionChannelLayoutBinding)bind(component, view, R.layout.fragment_subscription_channel_layout);
  }
}
