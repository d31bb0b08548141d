/*
 * Exposes the text size settings screen: an IndicatorSeekBar, eight TextViews for the size options
 * and the preview texts, and a nested LayoutBarBinding for the top bar. A slot holds an
 * EmptyViewModel. Callers obtain an instance by inflating fragment_set_text_size or by binding a
 * root already inflated from it, and overloads without a component pass DataBindingUtil's default
 * component on. The subclass builds the nested top bar binding alongside this one and passes it to
 * the constructor with the views.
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
 * Binding for fragment_set_text_size: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSetTextSizeBinding extends ViewDataBinding {
  /**
   * Cast to IndicatorSeekBar when the binding is built, so the indicator element in the layout
   * must be of that class.
   */
  @NonNull
  public final com.warkiz.widget.IndicatorSeekBar indicator;

  /**
   * The nine view fields are final and each is assigned once from the constructor parameter of the
   * same name.
   */
  @NonNull
  public final android.widget.TextView tvBig;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCustom;

  @NonNull
  public final android.widget.TextView tvDetailTitle;

  @NonNull
  public final android.widget.TextView tvListTitle;

  @NonNull
  public final android.widget.TextView tvSmall;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvVeryBig;

  /**
   * A separate binding for the included top bar layout rather than a plain view, so its own views
   * are reached through its fields.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  /**
   * Null until setViewModel stores an EmptyViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.lorronex.common.viewModel.EmptyViewModel mViewModel;

  /**
   * Parameter order must match the subclass's casts: slots 1 to 9 fill the seek bar and the
   * TextViews, and slot 10 fills viewTopBar.
   */
  protected FragmentSetTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.warkiz.widget.IndicatorSeekBar indicator,
      android.widget.TextView tvBig,
      android.widget.TextView tvContent,
      android.widget.TextView tvCustom,
      android.widget.TextView tvDetailTitle,
      android.widget.TextView tvListTitle,
      android.widget.TextView tvSmall,
      android.widget.TextView tvTime,
      android.widget.TextView tvVeryBig,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvBig = tvBig;
    this.tvContent = tvContent;
    this.tvCustom = tvCustom;
    this.tvDetailTitle = tvDetailTitle;
    this.tvListTitle = tvListTitle;
    this.tvSmall = tvSmall;
    this.tvTime = tvTime;
    this.tvVeryBig = tvVeryBig;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable com.lorronex.common.viewModel.EmptyViewModel viewModel);

  @Nullable
  public com.lorronex.common.viewModel.EmptyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetTextSizeBinding>inflateInternal(inflater, R.layout.fragment_set_text_size, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so getRoot() must be added to a container by the
   * caller.
   */
  @NonNull
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetTextSizeBinding>inflateInternal(inflater, R.layout.fragment_set_text_size, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_set_text_size instead of inflating again.
   */
  public static FragmentSetTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetTextSizeBinding)bind(component, view, R.layout.fragment_set_text_size);
  }
}
