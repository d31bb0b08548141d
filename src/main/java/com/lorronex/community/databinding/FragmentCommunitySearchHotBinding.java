/*
 * Holds the RecyclerView found under id rlv_community and offers the static entry points that
 * produce a binding for the fragment_community_search_hot layout. Every inflate overload ends in
 * inflateInternal with that layout id. Both bind overloads end in ViewDataBinding.bind on an
 * existing view. The concrete subclass does the view lookup and passes the view in through the
 * protected constructor.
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
 * Binding for fragment_community_search_hot: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentCommunitySearchHotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvCommunity;

  protected FragmentCommunitySearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvCommunity = rlvCommunity;
  }

  @NonNull
  public static FragmentCommunitySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunitySearchHotBinding>inflateInternal(inflater, R.layout.fragment_community_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunitySearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back unattached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentCommunitySearchHotBinding>inflateInternal(inflater, R.layout.fragment_community_search_hot, null, false, component);
  }

  public static FragmentCommunitySearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast narrows the shared result to this
    // type.
    return (FragmentCommunitySearchHotBinding)bind(component, view, R.layout.fragment_community_search_hot);
  }
}
