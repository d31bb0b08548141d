/*
 * Declares the typed view handles for the live chat layout and the static entry points that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with the chat layout id,
 * while bind wraps a view that is already inflated. In both paths a concrete subclass's
 * constructor fills the two final fields, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along.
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
 * Binding for fragment_live_detail_chat_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentLiveDetailChatLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so callers can use it straight after inflate
   * or bind returns.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * Only subclasses call this, after they have found both views; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentLiveDetailChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; root supplies layout params, and it receives the new
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root gets no parent layout params and is
    // left for the caller to attach.
    return ViewDataBinding.<FragmentLiveDetailChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_chat_layout, null, false, component);
  }

  public static FragmentLiveDetailChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing which binding class is created for the view.
    return (FragmentLiveDetailChatLayoutBinding)bind(component, view, R.layout.fragment_live_detail_chat_layout);
  }
}
