/*
 * Binds fragment_tab_government_affairs to a NewsColumnViewModel variable without exposing any
 * view fields. The variable is read through getViewModel and written through the abstract
 * setViewModel that the subclass implements. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding to obtain the binding, with the default component unless one is
 * given.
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
 * Binding for fragment_tab_government_affairs: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentTabGovernmentAffairsBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; null until set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.NewsColumnViewModel mViewModel;

  /**
   * Passes the local field count straight to the base class; no views are stored here.
   */
  protected FragmentTabGovernmentAffairsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this, and setVariable with the viewModel id also ends here.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsColumnViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.NewsColumnViewModel getViewModel() {
    // Returns the last stored model, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTabGovernmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated overload takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGovernmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGovernmentAffairsBinding>inflateInternal(inflater, R.layout.fragment_tab_government_affairs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabGovernmentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGovernmentAffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGovernmentAffairsBinding>inflateInternal(inflater, R.layout.fragment_tab_government_affairs, null, false, component);
  }

  public static FragmentTabGovernmentAffairsBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout; the library result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGovernmentAffairsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabGovernmentAffairsBinding)bind(component, view, R.layout.fragment_tab_government_affairs);
  }
}
