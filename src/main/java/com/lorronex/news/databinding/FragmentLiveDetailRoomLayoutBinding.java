/*
 * Gives typed access to the swipe-to-refresh container and the list inside the live room layout,
 * plus a bindable slot for a LiveCommonViewModel. Instances come from the inflate overloads or
 * from bind on an already inflated view. All of these resolve
 * R.layout.fragment_live_detail_room_layout through the data binding library and cast the result
 * to this type. The view model is written through the abstract setViewModel and read back with
 * getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.LiveCommonViewModel;

public abstract class FragmentLiveDetailRoomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected LiveCommonViewModel mViewModel;

  /**
   * Both views are final, so they cannot be swapped after construction.
   */
  protected FragmentLiveDetailRoomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable LiveCommonViewModel viewModel);

  @Nullable
  public LiveCommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new root view is added to
   * root straight away.
   */
  @NonNull
  public static FragmentLiveDetailRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveDetailRoomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail_room_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveDetailRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLiveDetailRoomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_detail_room_layout, null, false, component);
  }

  public static FragmentLiveDetailRoomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view tree by this layout's id and casts it to this type.
   */
  @Deprecated
  public static FragmentLiveDetailRoomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveDetailRoomLayoutBinding)bind(component, view, R.layout.fragment_live_detail_room_layout);
  }
}
