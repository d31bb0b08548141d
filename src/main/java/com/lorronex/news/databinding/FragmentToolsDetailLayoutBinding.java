/*
 * Declares the typed handle for the tools detail layout: a nested binding for an included
 * comment-button layout, a bindable tools view-model slot, and static factories that either
 * inflate the layout or attach to an already inflated view. Every factory ends in the base class
 * with this layout id, using the default component when the caller passes none. Concrete
 * subclasses supply setViewModel.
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
 * Binding for fragment_tools_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentToolsDetailLayoutBinding extends ViewDataBinding {
  /**
   * Child binding for the included comment button layout; being final, it is fixed at construction
   * and never reassigned.
   */
  @NonNull
  public final com.lorronex.news.databinding.CommentButtonLayoutBinding commentLayout;

  @Bindable
  protected com.lorronex.news.viewmodel.ToolsNewsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields it tracks, and the
   * comment layout binding arrives already built.
   */
  protected FragmentToolsDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorronex.news.databinding.CommentButtonLayoutBinding commentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.ToolsNewsViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.ToolsNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true; with false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentToolsDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_tools_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentToolsDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_tools_detail_layout, null, false, component);
  }

  public static FragmentToolsDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsDetailLayoutBinding)bind(component, view, R.layout.fragment_tools_detail_layout);
  }
}
