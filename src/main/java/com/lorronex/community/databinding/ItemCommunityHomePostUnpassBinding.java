/*
 * Typed holder for item_community_home_post_unpass that exposes four views: two ImageViews,
 * ivAuthor and ivCert, and two TextViews, tvAuthorName and tvR. A subclass supplies them through
 * the protected constructor, which only stores them. Static factories inflate the layout or wrap
 * an existing view. The overloads without a component add the default DataBindingComponent and
 * forward to deprecated ones that pass R.layout.item_community_home_post_unpass to
 * ViewDataBinding.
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
 * Binding for item_community_home_post_unpass: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemCommunityHomePostUnpassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAuthor;

  @NonNull
  public final android.widget.ImageView ivCert;

  @NonNull
  public final android.widget.TextView tvAuthorName;

  @NonNull
  public final android.widget.TextView tvR;

  /**
   * Parameters run in alphabetical field order, so a subclass must pass the views in exactly that
   * order, wherever they sit in the layout.
   */
  protected ItemCommunityHomePostUnpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAuthor,
      android.widget.ImageView ivCert,
      android.widget.TextView tvAuthorName,
      android.widget.TextView tvR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthor = ivAuthor;
    this.ivCert = ivCert;
    this.tvAuthorName = tvAuthorName;
    this.tvR = tvR;
  }

  @NonNull
  public static ItemCommunityHomePostUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityHomePostUnpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHomePostUnpassBinding>inflateInternal(inflater, R.layout.item_community_home_post_unpass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemCommunityHomePostUnpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityHomePostUnpassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityHomePostUnpassBinding>inflateInternal(inflater, R.layout.item_community_home_post_unpass, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemCommunityHomePostUnpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityHomePostUnpassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityHomePostUnpassBinding)bind(component, view, R.layout.item_community_home_post_unpass);
  }
}
