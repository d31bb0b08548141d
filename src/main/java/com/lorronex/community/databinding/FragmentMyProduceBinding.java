/*
 * Holds the three views of the fragment_my_produce layout that other code reaches, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the ViewDataBinding helpers inflateInternal or bind with
 * R.layout.fragment_my_produce. The subclass those helpers return fills the final fields through
 * the protected constructor.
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
 * Binding for fragment_my_produce: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentMyProduceBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.RadioGroup rgProduce;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlv;

  /**
   * Takes views already looked up from the layout. _localFieldCount is the number of observed
   * fields the subclass tracks, and it is passed on to ViewDataBinding unchanged.
   */
  protected FragmentMyProduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      android.widget.RadioGroup rgProduce,
      androidx.recyclerview.widget.RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rgProduce = rgProduce;
    this.rlv = rlv;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false the new
   * view is not added to root, which then only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProduceBinding>inflateInternal(inflater, R.layout.fragment_my_produce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static FragmentMyProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProduceBinding>inflateInternal(inflater, R.layout.fragment_my_produce, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout, using the default component.
   */
  public static FragmentMyProduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProduceBinding)bind(component, view, R.layout.fragment_my_produce);
  }
}
