/*
 * Declares the typed view holder for the fragment_card_read layout: one ViewPager2 field and a
 * bindable NewsListViewModel reference. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding and passes the found view into the protected
 * constructor. Callers then set the model through setViewModel, which a subclass implements.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;

public abstract class FragmentCardReadBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, so it stays null until that
   * setter runs.
   */
  @Bindable
  protected NewsListViewModel mViewModel;

  protected FragmentCardReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp2 = vp2;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCardReadBinding>inflateInternal(inflater, R.layout.fragment_card_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<FragmentCardReadBinding>inflateInternal(inflater, R.layout.fragment_card_read, null, false, component);
  }

  public static FragmentCardReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds, so the cast holds only for
    // views of fragment_card_read.
    return (FragmentCardReadBinding)bind(component, view, R.layout.fragment_card_read);
  }
}
