/*
 * Exposes the two text views, the tab layout and the ViewPager2 of fragment_audio_detail_layout as
 * typed fields. There is no bindable variable, so callers work with the views directly. Static
 * inflate builds a new tree and binding for this layout, and bind wraps an existing one. Both
 * paths end in ViewDataBinding with fragment_audio_detail_layout.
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
 * Binding for fragment_audio_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentAudioDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvPlay;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  /**
   * The subclass supplies the views in slot order: tvTitle 1, tvPlay 2, tabLayout 3, newsPager 4.
   */
  protected FragmentAudioDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvPlay,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 newsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvPlay = tvPlay;
    this.tabLayout = tabLayout;
    this.newsPager = newsPager;
  }

  /**
   * Default-component variant. With attachToRoot true, the new tree becomes a child of root at
   * once.
   */
  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller adds the returned view and the root's
   * layout_ attributes are not applied here.
   */
  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_audio_detail_layout.
   */
  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioDetailLayoutBinding)bind(component, view, R.layout.fragment_audio_detail_layout);
  }
}
