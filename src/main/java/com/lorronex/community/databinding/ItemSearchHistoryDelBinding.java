/*
 * Exposes the ivDel ImageView and the title TextView of item_search_history_del as final fields,
 * filled once in the constructor. The inflate overloads create the tree from the layout resource,
 * and the bind overloads wrap an existing tree. The forms without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated forms that call ViewDataBinding
 * with the layout id.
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
 * Binding for item_search_history_del: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemSearchHistoryDelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDel;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass hands over both views already found in the tree, plus the number of observable
   * fields it watches.
   */
  protected ItemSearchHistoryDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDel,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.title = title;
  }

  @NonNull
  public static ItemSearchHistoryDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater uses it to read the layout_ attributes of the inflated
    // root, even if attachToRoot is false.
    return ViewDataBinding.<ItemSearchHistoryDelBinding>inflateInternal(inflater, R.layout.item_search_history_del, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryDelBinding>inflateInternal(inflater, R.layout.item_search_history_del, null, false, component);
  }

  public static ItemSearchHistoryDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryDelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryDelBinding)bind(component, view, R.layout.item_search_history_del);
  }
}
