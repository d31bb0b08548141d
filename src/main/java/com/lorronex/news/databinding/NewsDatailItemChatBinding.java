/*
 * Entry points for the binding of news_datail_item_chat, which exposes no view fields. Both
 * inflate paths and the bind path end in a ViewDataBinding runtime call with
 * R.layout.news_datail_item_chat. The shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take
 * the component.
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
 * Binding for news_datail_item_chat: the views that its callers reach, resolved once from the layout.
 */
public abstract class NewsDatailItemChatBinding extends ViewDataBinding {
  /**
   * The field count tells the runtime how many observables to track; the subclass passes 0.
   */
  protected NewsDatailItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; in that case it only provides layout params.
    return ViewDataBinding.<NewsDatailItemChatBinding>inflateInternal(inflater, R.layout.news_datail_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root: no parent is given and nothing is attached.
    return ViewDataBinding.<NewsDatailItemChatBinding>inflateInternal(inflater, R.layout.news_datail_item_chat, null, false, component);
  }

  public static NewsDatailItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDatailItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the runtime selects the binding class by this layout id, the cast assumes view was
    // inflated from news_datail_item_chat.
    return (NewsDatailItemChatBinding)bind(component, view, R.layout.news_datail_item_chat);
  }
}
