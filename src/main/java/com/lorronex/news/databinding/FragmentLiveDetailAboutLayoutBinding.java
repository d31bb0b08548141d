/*
 * Abstract binding for R.layout.fragment_live_detail_about_layout whose only exposed view is a
 * WebView, with a BaseViewModel variable. The static inflate overloads create it, supplying
 * DataBindingUtil's default component when none is passed. bind wraps a view already inflated from
 * this layout, and both paths end in ViewDataBinding calls keyed by the layout id. The concrete
 * subclass provides setViewModel, and getViewModel returns the stored field.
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
 * Binding for fragment_live_detail_about_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentLiveDetailAboutLayoutBinding extends ViewDataBinding {
  /**
   * The single view reference; it is final, so the constructor sets it once and it is never
   * replaced.
   */
  @NonNull
  public final android.webkit.WebView webText;

  /**
   * Typed as BaseViewModel, so any subclass of it can be assigned, and getViewModel returns it as
   * that base type.
   */
  @Bindable
  protected com.lorronex.common.base.BaseViewModel mViewModel;

  protected FragmentLiveDetailAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webText = webText;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.base.BaseViewModel viewModel);

  @Nullable
  public com.lorronex.common.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveDetailAboutLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_about_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentLiveDetailAboutLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_about_layout, null, false, component);
  }

  public static FragmentLiveDetailAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast narrows the general binding result to
    // this type.
    return (FragmentLiveDetailAboutLayoutBinding)bind(component, view, R.layout.fragment_live_detail_about_layout);
  }
}
