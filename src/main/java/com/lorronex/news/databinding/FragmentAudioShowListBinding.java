/*
 * Exposes the single RecyclerView of fragment_audio_show_list together with one bindable
 * AudioDetailViewModel. A subclass provides setViewModel, and getViewModel returns whatever it
 * stored. The static inflate methods build a new tree and binding, and bind wraps a tree already
 * inflated. All of them pass fragment_audio_show_list to ViewDataBinding.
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
 * Binding for fragment_audio_show_list: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentAudioShowListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The field is null until setViewModel stores a value.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.AudioDetailViewModel mViewModel;

  /**
   * The only view argument is rvList. _localFieldCount is supplied by the subclass.
   */
  protected FragmentAudioShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.AudioDetailViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.AudioDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component variant. With attachToRoot true, the new view is added to root, and with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioShowListBinding>inflateInternal(inflater, R.layout.fragment_audio_show_list, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the caller attaches the returned view and the root's layout_ attributes
   * are ignored here.
   */
  @NonNull
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioShowListBinding>inflateInternal(inflater, R.layout.fragment_audio_show_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_audio_show_list using the default component.
   */
  public static FragmentAudioShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioShowListBinding)bind(component, view, R.layout.fragment_audio_show_list);
  }
}
