/*
 * Exposes the photo detail screen's image view and its load-failure view, together with a slot for
 * a CompoDetailViewModel. Callers obtain an instance either by inflating
 * fragment_photo_detail_layout or by binding an existing root. The overloads with no component
 * argument pass DataBindingUtil's default component on to the ones that take it explicitly. The
 * subclass fills both final view fields in its constructor and implements setViewModel.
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
 * Binding for fragment_photo_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentPhotoDetailLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the load-failure element can be any view class in the layout; callers
   * get the base View API only.
   */
  @NonNull
  public final android.view.View loadFail;

  /**
   * Cast to ImageView when the binding is built, so the photo_view element in the layout must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final android.widget.ImageView photoView;

  /**
   * Null until setViewModel stores a value; getViewModel returns this reference as is.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.CompoDetailViewModel mViewModel;

  protected FragmentPhotoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View loadFail,
      android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadFail = loadFail;
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_photo_detail_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot() into a container.
   */
  @NonNull
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_photo_detail_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_photo_detail_layout rather than inflating a new
   * one.
   */
  public static FragmentPhotoDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoDetailLayoutBinding)bind(component, view, R.layout.fragment_photo_detail_layout);
  }
}
