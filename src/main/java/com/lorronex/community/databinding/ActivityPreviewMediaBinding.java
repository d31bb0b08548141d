/*
 * Binding for a layout with no ID-bearing views, so it declares no view fields. Callers use the
 * factories to inflate R.layout.activity_preview_media or wrap an existing root, then reach the
 * tree through getRoot.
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
 * Binding for activity_preview_media: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityPreviewMediaBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The subclass passes 0 observed fields.
   */
  protected ActivityPreviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewMediaBinding>inflateInternal(inflater, R.layout.activity_preview_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewMediaBinding>inflateInternal(inflater, R.layout.activity_preview_media, null, false, component);
  }

  public static ActivityPreviewMediaBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the static ViewDataBinding.bind finds for
    // R.layout.activity_preview_media to this type.
    return (ActivityPreviewMediaBinding)bind(component, view, R.layout.activity_preview_media);
  }
}
