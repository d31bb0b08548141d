package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public abstract class ViewFollowNumHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuffix;

  protected ViewFollowNumHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvSuffix = tvSuffix;
  }

  @NonNull
  public static ViewFollowNumHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFollowNumHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFollowNumHorizontalBinding>inflateInternal(inflater, R.layout.view_follow_num_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFollowNumHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFollowNumHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFollowNumHorizontalBinding>inflateInternal(inflater, R.layout.view_follow_num_horizontal, null, false, component);
  }

  public static ViewFollowNumHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFollowNumHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFollowNumHorizontalBinding)bind(component, view, R.layout.view_follow_num_horizontal);
  }
}
