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
 * Binding for fragment_audio_detail_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentAudioDetailLayoutBinding extends ViewDataBinding {
  protected FragmentAudioDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, null, false, component);
  }

  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioDetailLayoutBinding)bind(component, view, R.layout.fragment_audio_detail_layout);
  }
}
