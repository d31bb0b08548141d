/*
 * Gives typed access to the item_service_more layout. It declares no views by id and no variables,
 * so callers reach only the root. The inflate overloads create a fresh tree, and bind wraps a view
 * already inflated from this layout. Each public overload delegates to a deprecated one, supplying
 * the default binding component.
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
 * Binding for item_service_more: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemServiceMoreBinding extends ViewDataBinding {
  protected ItemServiceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-and-attach inflate call ends here with item_service_more as the layout. The tree
    // joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemServiceMoreBinding>inflateInternal(inflater, R.layout.item_service_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemServiceMoreBinding>inflateInternal(inflater, R.layout.item_service_more, null, false, component);
  }

  public static ItemServiceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the binding class, so the cast is valid only for a
    // view inflated from item_service_more.
    return (ItemServiceMoreBinding)bind(component, view, R.layout.item_service_more);
  }
}
