/*
 * Gives callers typed access to the RecyclerView and SmartRefreshLayout of
 * fragment_audio_recommend_list. It holds one bindable CompoDetailViewModel that the subclass sets
 * and getViewModel returns. The static inflate and bind methods each route to ViewDataBinding with
 * fragment_audio_recommend_list, either creating a new tree or wrapping an existing one.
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
 * Binding for fragment_audio_recommend_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentAudioRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * The field is null until the subclass's setter stores a value, and getViewModel returns that
   * same reference.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.CompoDetailViewModel mViewModel;

  /**
   * The subclass passes the views from slots 1 and 2 in this order: rvList, then swipeRefresh.
   */
  protected FragmentAudioRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * setVariable in the subclass calls this for the viewModel id.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only contributes layout
   * parameters and is not modified.
   */
  @NonNull
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecommendListBinding>inflateInternal(inflater, R.layout.fragment_audio_recommend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecommendListBinding>inflateInternal(inflater, R.layout.fragment_audio_recommend_list, null, false, component);
  }

  /**
   * Expects a tree inflated from fragment_audio_recommend_list and returns its binding.
   */
  public static FragmentAudioRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioRecommendListBinding)bind(component, view, R.layout.fragment_audio_recommend_list);
  }
}
