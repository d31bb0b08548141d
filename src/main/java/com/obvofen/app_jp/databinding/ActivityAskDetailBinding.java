/*
 * Gives typed access to four views of the activity_ask_detail layout: the included list layout as
 * its own binding, plus the ask-question, like-count and share texts. Instances come only from the
 * static inflate and bind methods. Each of them ends in inflateInternal or the inherited bind with
 * the activity_ask_detail layout id. The concrete subclass fills the final fields once, in its
 * constructor.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

/**
 * Typed handle over activity_ask_detail.
 */
public abstract class ActivityAskDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.obvofen.app_jp.databinding.LayoutBaseListBinding iBase;

  @NonNull
  public final android.widget.TextView tvAskQuestion;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.TextView tvShare;

  /**
   * Subclasses must pass the views in exactly this order. Because the fields are final, they are
   * set only here.
   */
  protected ActivityAskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obvofen.app_jp.databinding.LayoutBaseListBinding iBase,
      android.widget.TextView tvAskQuestion,
      android.widget.TextView tvLikeCount,
      android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBase = iBase;
    this.tvAskQuestion = tvAskQuestion;
    this.tvLikeCount = tvLikeCount;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the new view is added to root. The default data
    // binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal, which inflates
    // activity_ask_detail and returns its binding.
    return ViewDataBinding.<ActivityAskDetailBinding>inflateInternal(inflater, R.layout.activity_ask_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskDetailBinding>inflateInternal(inflater, R.layout.activity_ask_detail, null, false, component);
  }

  public static ActivityAskDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_ask_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskDetailBinding)bind(component, view, R.layout.activity_ask_detail);
  }
}
