/*
 * Gives callers ten views of fragment_select_fragment, among them a search EditText, two
 * RecyclerViews, a refresh layout and a ViewPager. The static inflate and bind overloads either
 * create the layout or wrap a view of it. Both go through the ViewDataBinding helpers with
 * R.layout.fragment_select_fragment. The subclass returned by those helpers fills the final fields
 * once. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for fragment_select_fragment: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.TextView nodata;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * rvChildList and rvParentList are separate lists: the subclass fills them from slots 7 and 5
   * respectively.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChildList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParentList;

  @NonNull
  public final android.widget.LinearLayout searchCircleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager searchCircleViewPage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The parameters run in field-name order, and the subclass must supply them in exactly this
   * order. Several share a type, such as the two RecyclerViews and the two TextViews (nodata and
   * tvCancel). A swap between them would compile and cast without error.
   */
  protected FragmentSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivClear,
      android.widget.TextView nodata,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvChildList,
      androidx.recyclerview.widget.RecyclerView rvParentList,
      android.widget.LinearLayout searchCircleLayout,
      androidx.viewpager.widget.ViewPager searchCircleViewPage,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.nodata = nodata;
    this.refresh = refresh;
    this.rvChildList = rvChildList;
    this.rvParentList = rvParentList;
    this.searchCircleLayout = searchCircleLayout;
    this.searchCircleViewPage = searchCircleViewPage;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to its view hierarchy.
   */
  @NonNull
  public static FragmentSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFragmentBinding>inflateInternal(inflater, R.layout.fragment_select_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_select_fragment, using the default component.
   */
  public static FragmentSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectFragmentBinding)bind(component, view, R.layout.fragment_select_fragment);
  }
}
