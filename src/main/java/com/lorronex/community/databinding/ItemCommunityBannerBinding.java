/*
 * Typed holder for item_community_banner that exposes a single com.youth.banner.Banner view, plus
 * static factories that inflate the layout or wrap an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which give
 * R.layout.item_community_banner to ViewDataBinding.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for item_community_banner: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemCommunityBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * The banner arrives already found and cast by a subclass; this constructor only stores it.
   */
  protected ItemCommunityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBannerBinding>inflateInternal(inflater, R.layout.item_community_banner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityBannerBinding>inflateInternal(inflater, R.layout.item_community_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_community_banner, using the default component.
   */
  public static ItemCommunityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type, using the same layout id as both inflate paths.
   */
  @Deprecated
  public static ItemCommunityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityBannerBinding)bind(component, view, R.layout.item_community_banner);
  }
}
