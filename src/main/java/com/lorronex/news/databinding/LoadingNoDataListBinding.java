/*
 * Gives typed access to five views of loading_no_data_list, obtained by inflating the layout or by
 * binding an already inflated tree. The view fields are final and set once by the protected
 * constructor, which the runtime-generated subclass calls with views it resolved by id. The
 * non-deprecated inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call ViewDataBinding with R.layout.loading_no_data_list.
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
 * Binding for loading_no_data_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class LoadingNoDataListBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so callers get no narrower type for goto_default_page.
   */
  @NonNull
  public final android.view.View gotoDefaultPage;

  @NonNull
  public final android.widget.ImageView imageHint;

  /**
   * Keeps the layout id's underscore name, layout_2, as the field name.
   */
  @NonNull
  public final android.widget.FrameLayout layout_2;

  @NonNull
  public final android.widget.TextView nodataTv;

  @NonNull
  public final android.widget.TextView nodataTvTwo;

  /**
   * The views must arrive in this order; the subclass fills them from bindings slots 1 to 5 in the
   * same order.
   */
  protected LoadingNoDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View gotoDefaultPage,
      android.widget.ImageView imageHint,
      android.widget.FrameLayout layout_2,
      android.widget.TextView nodataTv,
      android.widget.TextView nodataTvTwo) {
    // The superclass is set up before any field is assigned, and the fields are final, so they
    // never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoDefaultPage = gotoDefaultPage;
    this.imageHint = imageHint;
    this.layout_2 = layout_2;
    this.nodataTv = nodataTv;
    this.nodataTvTwo = nodataTvTwo;
  }

  @NonNull
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil supplies its registered default component here, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params and may take
    // a null root.
    return ViewDataBinding.<LoadingNoDataListBinding>inflateInternal(inflater, R.layout.loading_no_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root that the caller must attach.
    return ViewDataBinding.<LoadingNoDataListBinding>inflateInternal(inflater, R.layout.loading_no_data_list, null, false, component);
  }

  public static LoadingNoDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingNoDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from loading_no_data_list, because the runtime selects the
    // binding class by that layout id.
    return (LoadingNoDataListBinding)bind(component, view, R.layout.loading_no_data_list);
  }
}
