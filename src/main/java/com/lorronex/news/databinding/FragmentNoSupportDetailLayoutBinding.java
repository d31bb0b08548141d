/*
 * Typed view holder for fragment_no_support_detail_layout that exposes two ConstraintLayout
 * sections, contextLayout and headLayout, and keeps a nested LayoutBarBinding for the top bar. It
 * also holds an EmptyViewModel reference. Callers create it with inflate or attach it to an
 * existing root with bind, and ViewDataBinding builds the concrete subclass with the views it
 * finds. The subclass writes the view model through setViewModel, and getViewModel reads it back.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.R;

public abstract class FragmentNoSupportDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  /**
   * This is a binding object rather than a view, so its own fields reach the views of the bar
   * layout.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  @Bindable
  protected EmptyViewModel mViewModel;

  /**
   * Receives the two sections and the nested bar binding already created by the subclass;
   * _localFieldCount goes to the superclass.
   */
  protected FragmentNoSupportDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contextLayout, ConstraintLayout headLayout,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextLayout = contextLayout;
    this.headLayout = headLayout;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    // Null until setViewModel has assigned a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the overload marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoSupportDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_no_support_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoSupportDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_no_support_detail_layout, null, false, component);
  }

  public static FragmentNoSupportDetailLayoutBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoSupportDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNoSupportDetailLayoutBinding)bind(component, view, R.layout.fragment_no_support_detail_layout);
  }
}
