/*
 * Exposes twenty views of activity_community_detail as final fields, each typed as its view class.
 * A subclass supplies the views through the protected constructor. Callers get an instance through
 * inflate, which builds a new tree, or through bind, which wraps a tree already inflated. The
 * overloads without a component take DataBindingUtil's default and forward to the deprecated ones,
 * which call ViewDataBinding directly.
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
 * Binding for activity_community_detail: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  /**
   * Field types follow the layout's view classes: code that pairs tabLayout with viewPager works
   * with the androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView communityBg;

  @NonNull
  public final android.widget.ImageView communityImg;

  @NonNull
  public final android.widget.TextView communityName;

  @NonNull
  public final android.widget.TextView creator;

  @NonNull
  public final android.widget.TextView describe;

  @NonNull
  public final android.widget.TextView follow;

  @NonNull
  public final android.widget.TextView followNum;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * lineTop and viewBgToolbar are plain Views, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View lineTop;

  @NonNull
  public final android.widget.TextView postNum;

  @NonNull
  public final android.widget.ImageView postTopic;

  /**
   * setManagerLayout and topLayout are LinearLayouts, so children added to them in code follow
   * that layout's orientation.
   */
  @NonNull
  public final android.widget.LinearLayout setManagerLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * topPost gets no adapter from this class, so code that uses it has to set one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topPost;

  @NonNull
  public final android.widget.TextView tvNameTop;

  @NonNull
  public final android.view.View viewBgToolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass its twenty
   * views in this parameter order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.ImageView communityBg,
      android.widget.ImageView communityImg,
      android.widget.TextView communityName,
      android.widget.TextView creator,
      android.widget.TextView describe,
      android.widget.TextView follow,
      android.widget.TextView followNum,
      android.widget.ImageView ivArrow,
      android.view.View lineTop,
      android.widget.TextView postNum,
      android.widget.ImageView postTopic,
      android.widget.LinearLayout setManagerLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout topLayout,
      androidx.recyclerview.widget.RecyclerView topPost,
      android.widget.TextView tvNameTop,
      android.view.View viewBgToolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.communityBg = communityBg;
    this.communityImg = communityImg;
    this.communityName = communityName;
    this.creator = creator;
    this.describe = describe;
    this.follow = follow;
    this.followNum = followNum;
    this.ivArrow = ivArrow;
    this.lineTop = lineTop;
    this.postNum = postNum;
    this.postTopic = postTopic;
    this.setManagerLayout = setManagerLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topPost = topPost;
    this.tvNameTop = tvNameTop;
    this.viewBgToolbar = viewBgToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_community_detail into root as attachToRoot directs and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, null, false, component);
  }

  public static ActivityCommunityDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_community_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ActivityCommunityDetailBinding)bind(component, view, R.layout.activity_community_detail);
  }
}
