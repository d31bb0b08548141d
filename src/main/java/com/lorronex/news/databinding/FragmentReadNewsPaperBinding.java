/*
 * Gives callers the news paper reading screen's WebView and a slot for a view model typed as
 * BaseViewModel, so any subclass of it can be stored. Instances come from inflating
 * fragment_read_news_paper or from binding a root already inflated from that layout. Overloads
 * without a component fall back to DataBindingUtil's default and call the overloads that take one.
 * The subclass assigns the single view field in its constructor and implements setViewModel.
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
 * Binding for fragment_read_news_paper: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentReadNewsPaperBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the WebView found under the webview id of this
   * binding's tree.
   */
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Typed as the base class, so setViewModel accepts any BaseViewModel subclass; it stays null
   * until one is set.
   */
  @Bindable
  protected com.lorronex.common.base.BaseViewModel mViewModel;

  protected FragmentReadNewsPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.base.BaseViewModel viewModel);

  @Nullable
  public com.lorronex.common.base.BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadNewsPaperBinding>inflateInternal(inflater, R.layout.fragment_read_news_paper, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, leaving the caller to add getRoot() to the
   * hierarchy.
   */
  @NonNull
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadNewsPaperBinding>inflateInternal(inflater, R.layout.fragment_read_news_paper, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_read_news_paper instead of creating new views.
   */
  public static FragmentReadNewsPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadNewsPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadNewsPaperBinding)bind(component, view, R.layout.fragment_read_news_paper);
  }
}
