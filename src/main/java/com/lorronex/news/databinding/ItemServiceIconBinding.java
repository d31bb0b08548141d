/*
 * Gives typed access to the item_service_icon layout. It exposes no views by id and no variables,
 * so only the root view is reachable. Instances come from the inflate overloads, which build a new
 * tree, or from bind, which wraps a view already inflated. Each public overload forwards to a
 * deprecated twin that carries the default binding component.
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
 * Binding for item_service_icon: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemServiceIconBinding extends ViewDataBinding {
  protected ItemServiceIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-and-attach inflation ends here with the layout id fixed to item_service_icon. The
    // new tree is added under root only when attachToRoot is true.
    return ViewDataBinding.<ItemServiceIconBinding>inflateInternal(inflater, R.layout.item_service_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ItemServiceIconBinding>inflateInternal(inflater, R.layout.item_service_icon, null, false, component);
  }

  public static ItemServiceIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, so the cast
    // holds only for views inflated from item_service_icon.
    return (ItemServiceIconBinding)bind(component, view, R.layout.item_service_icon);
  }
}
