/*
 * Abstract binding for R.layout.fragment_gallery_detail_layout. It publishes a FrameLayout, a
 * ScrollViewLinearLayout, two TextViews, a ViewPager2 and an included LayoutBarBinding, plus a
 * CompoDetailViewModel variable. Callers obtain it from the static inflate overloads, which supply
 * DataBindingUtil's default component when none is given, or from bind on an already inflated
 * view. The concrete subclass resolves the views and passes them to the protected constructor, and
 * it implements setViewModel, so this class only holds the references.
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
 * Binding for fragment_gallery_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentGalleryDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.lorronex.view.ScrollViewLinearLayout ll;

  @NonNull
  public final android.widget.TextView serviceListItemTitle;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * This is a nested binding rather than a view, and its own views are reached through it. The
   * subclass forwards invalidation, the lifecycle owner and binding execution to it.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * getViewModel reads this back; it remains null until setViewModel, or setVariable with
   * BR.viewModel, assigns it.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.CompoDetailViewModel mViewModel;

  protected FragmentGalleryDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent,
      com.lorronex.view.ScrollViewLinearLayout ll,
      android.widget.TextView serviceListItemTitle,
      android.widget.TextView text,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ll = ll;
    this.serviceListItemTitle = serviceListItemTitle;
    this.text = text;
    this.viewPager = viewPager;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the four-argument overload inflates the layout into
    // root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout, null, false, component);
  }

  public static FragmentGalleryDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the general binding result
    // to this type.
    return (FragmentGalleryDetailLayoutBinding)bind(component, view, R.layout.fragment_gallery_detail_layout);
  }
}
