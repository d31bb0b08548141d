/*
 * Exposes seven views of fragment_square_more_activity to callers: a search EditText, a clear
 * ImageView, a LinearLayout, a ViewPager, a Toolbar and two TextViews. It also offers static
 * factories for inflating the layout or wrapping a view of it. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_square_more_activity. The
 * returned binding sets the final fields once through the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_square_more_activity: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSquareMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.LinearLayout searchCircleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager searchCircleViewPage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarMyActivity;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Parameter order is the contract with the subclass. toolbarMyActivity and tvCancel are both
   * TextViews and sit next to each other, so swapping them compiles but binds each field to the
   * other view.
   */
  protected FragmentSquareMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivClear,
      android.widget.LinearLayout searchCircleLayout,
      androidx.viewpager.widget.ViewPager searchCircleViewPage,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarMyActivity,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.searchCircleLayout = searchCircleLayout;
    this.searchCircleViewPage = searchCircleViewPage;
    this.toolbar = toolbar;
    this.toolbarMyActivity = toolbarMyActivity;
    this.tvCancel = tvCancel;
  }

  /**
   * The inflated view joins root only when attachToRoot is true. Otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSquareMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareMoreActivityBinding>inflateInternal(inflater, R.layout.fragment_square_more_activity, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static FragmentSquareMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareMoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareMoreActivityBinding>inflateInternal(inflater, R.layout.fragment_square_more_activity, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static FragmentSquareMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form: the result of ViewDataBinding.bind, found by layout id, is cast to this type.
   */
  @Deprecated
  public static FragmentSquareMoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareMoreActivityBinding)bind(component, view, R.layout.fragment_square_more_activity);
  }
}
