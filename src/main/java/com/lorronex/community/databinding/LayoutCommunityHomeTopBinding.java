/*
 * Exposes two views of layout_community_home_top to callers: switcherSearch, of the project's
 * VerticalTextview type, and the tvPublish TextView. Both are final and set once in the
 * constructor. The static inflate overloads build the tree from the layout resource, and the bind
 * overloads wrap an existing tree. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to deprecated forms that call ViewDataBinding.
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
 * Binding for layout_community_home_top: the views that its callers reach, resolved once from the layout.
 */
public abstract class LayoutCommunityHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final com.lorronex.community.view.VerticalTextview switcherSearch;

  @NonNull
  public final android.widget.TextView tvPublish;

  /**
   * The subclass supplies both views after locating them by id, and sets _localFieldCount to the
   * number of observable fields it watches.
   */
  protected LayoutCommunityHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorronex.community.view.VerticalTextview switcherSearch,
      android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcherSearch = switcherSearch;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static LayoutCommunityHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityHomeTopBinding>inflateInternal(inflater, R.layout.layout_community_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflate returns the tree detached. With no parent, the root's layout_ attributes are
    // not resolved, so a caller that adds the view later supplies its own layout parameters or
    // gets the container's defaults.
    return ViewDataBinding.<LayoutCommunityHomeTopBinding>inflateInternal(inflater, R.layout.layout_community_home_top, null, false, component);
  }

  public static LayoutCommunityHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommunityHomeTopBinding)bind(component, view, R.layout.layout_community_home_top);
  }
}
