/*
 * Gives callers typed access to the fragment_special_list layout. The static inflate and bind
 * methods pass this layout's id and a binding component to ViewDataBinding, which returns the
 * binding for that layout. The class holds no view fields and no variables, so the binding only
 * wraps the root view.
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
 * Binding for fragment_special_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentSpecialListBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * fields it must track.
   */
  protected FragmentSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialListBinding>inflateInternal(inflater, R.layout.fragment_special_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialListBinding>inflateInternal(inflater, R.layout.fragment_special_list, null, false, component);
  }

  public static FragmentSpecialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_special_list; the cast narrows the base type
    // that the library method returns.
    return (FragmentSpecialListBinding)bind(component, view, R.layout.fragment_special_list);
  }
}
