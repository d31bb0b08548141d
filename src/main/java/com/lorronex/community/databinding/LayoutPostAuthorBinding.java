/*
 * Holds the ivAuthor and ivCert ImageViews and the tvAttention TextView of layout_post_author,
 * plus one bindable variable, mPostModel, of type CommunityPostModel. Callers create the binding
 * through the inflate or bind overloads, which default the component to
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding with the layout id. Callers then
 * pass a model to setPostModel, which the concrete subclass implements, and getPostModel reads the
 * stored field back.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for layout_post_author: the views that its callers reach, resolved once from the layout.
 */
public abstract class LayoutPostAuthorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAuthor;

  @NonNull
  public final android.widget.ImageView ivCert;

  @NonNull
  public final android.widget.TextView tvAttention;

  @Bindable
  protected com.lorronex.community.model.CommunityPostModel mPostModel;

  protected LayoutPostAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAuthor,
      android.widget.ImageView ivCert,
      android.widget.TextView tvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthor = ivAuthor;
    this.ivCert = ivCert;
    this.tvAttention = tvAttention;
  }

  /**
   * Accepts null. The subclass decides how the value reaches mPostModel and the views.
   */
  public abstract void setPostModel(@Nullable com.lorronex.community.model.CommunityPostModel postModel);

  @Nullable
  public com.lorronex.community.model.CommunityPostModel getPostModel() {
    // Returns the field as stored, or null if no model has been set.
    return mPostModel;
  }

  @NonNull
  public static LayoutPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostAuthorBinding>inflateInternal(inflater, R.layout.layout_post_author, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostAuthorBinding>inflateInternal(inflater, R.layout.layout_post_author, null, false, component);
  }

  public static LayoutPostAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostAuthorBinding)bind(component, view, R.layout.layout_post_author);
  }
}
