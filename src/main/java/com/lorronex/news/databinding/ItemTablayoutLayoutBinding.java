/*
 * Gives typed access to the pager and tab strip of item_tablayout_layout, plus a slot for a
 * SearchNewsViewModel. Instances come from the inflate overloads, which create a new view tree, or
 * from bind, which wraps a view already inflated from this layout. Each public overload delegates
 * to a deprecated one with the default binding component. The subclass constructor sets the two
 * view fields once, and they are final. The model is held in a protected field that the abstract
 * setter fills and getViewModel reads.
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
 * Binding for item_tablayout_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemTablayoutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 newsPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Stays null until a setter assigns it; getViewModel hands back the last stored value, including
   * null.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.SearchNewsViewModel mViewModel;

  protected ItemTablayoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 newsPager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SearchNewsViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SearchNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root-and-attach overloads converge here on item_tablayout_layout. attachToRoot true adds
    // the tree under root, and false uses root only for layout parameters.
    return ViewDataBinding.<ItemTablayoutLayoutBinding>inflateInternal(inflater, R.layout.item_tablayout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false yield a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemTablayoutLayoutBinding>inflateInternal(inflater, R.layout.item_tablayout_layout, null, false, component);
  }

  public static ItemTablayoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTablayoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tablayout_layout, because the
    // layout id decides which binding class the library returns.
    return (ItemTablayoutLayoutBinding)bind(component, view, R.layout.item_tablayout_layout);
  }
}
