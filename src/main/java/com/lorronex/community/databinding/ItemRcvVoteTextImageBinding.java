/*
 * Provides the static entry points for item_rcv_vote_text_image bindings: inflate builds the view
 * tree from the layout resource, and bind wraps a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those
 * forms pass R.layout.item_rcv_vote_text_image to ViewDataBinding, and the library chooses the
 * concrete binding.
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
 * Binding for item_rcv_vote_text_image: the views that its callers reach, resolved once from the layout.
 */
public abstract class ItemRcvVoteTextImageBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the observable-field count. No view fields are kept, so
   * callers reach only the root.
   */
  protected ItemRcvVoteTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcvVoteTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvVoteTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvVoteTextImageBinding>inflateInternal(inflater, R.layout.item_rcv_vote_text_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvVoteTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvVoteTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the tree is returned detached. Its root's layout_ attributes are not
    // applied when it is inflated.
    return ViewDataBinding.<ItemRcvVoteTextImageBinding>inflateInternal(inflater, R.layout.item_rcv_vote_text_image, null, false, component);
  }

  public static ItemRcvVoteTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvVoteTextImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvVoteTextImageBinding)bind(component, view, R.layout.item_rcv_vote_text_image);
  }
}
