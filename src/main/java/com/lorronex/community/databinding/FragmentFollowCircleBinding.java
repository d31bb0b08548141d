/*
 * Exposes the eight views with ids in the fragment_follow_circle layout as public final fields and
 * provides the static factories that create a binding for that layout. Inflation goes through
 * inflateInternal with the layout id, while bind attaches to a view that was already inflated.
 * Only the protected constructor fills the fields, using views the concrete subclass has already
 * located, and they cannot be reassigned afterwards.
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
 * Binding for fragment_follow_circle: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentFollowCircleBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View head;

  @NonNull
  public final android.widget.LinearLayout layoutNoLogin;

  @NonNull
  public final android.widget.TextView login;

  @NonNull
  public final android.widget.TextView nodata;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommunityChildList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLatestViews;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass takes each one
   * from its own slot in the bindings array.
   */
  protected FragmentFollowCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View head,
      android.widget.LinearLayout layoutNoLogin,
      android.widget.TextView login,
      android.widget.TextView nodata,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvCommunityChildList,
      androidx.recyclerview.widget.RecyclerView rvLatestViews,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.layoutNoLogin = layoutNoLogin;
    this.login = login;
    this.nodata = nodata;
    this.refresh = refresh;
    this.rvCommunityChildList = rvCommunityChildList;
    this.rvLatestViews = rvLatestViews;
    this.text = text;
  }

  @NonNull
  public static FragmentFollowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowCircleBinding>inflateInternal(inflater, R.layout.fragment_follow_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentFollowCircleBinding>inflateInternal(inflater, R.layout.fragment_follow_circle, null, false, component);
  }

  public static FragmentFollowCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from fragment_follow_circle; the cast
    // narrows the result to this type.
    return (FragmentFollowCircleBinding)bind(component, view, R.layout.fragment_follow_circle);
  }
}
