/*
 * Declares the eight views of the topic-square layout as final fields filled once by the
 * constructor: one EditText, one RecyclerView, three TextViews, two ImageViews and one
 * LinearLayout. Static factories build the binding. inflate builds R.layout.activity_topic_square
 * and wraps it; the shorter overloads default the binding component and, when no parent is given,
 * leave the root detached. bind wraps a view already inflated from that layout.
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
 * Binding for activity_topic_square: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityTopicSquareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotTopicList;

  @NonNull
  public final android.widget.TextView hotTopicText;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.TextView search;

  @NonNull
  public final android.widget.LinearLayout searchLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each argument must be the view the subclass cast from the matching slot. Two same-typed
   * parameters, such as imgBack and ivClear, would accept each other's view without a compile
   * error.
   */
  protected ActivityTopicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      androidx.recyclerview.widget.RecyclerView hotTopicList,
      android.widget.TextView hotTopicText,
      android.widget.ImageView imgBack,
      android.widget.ImageView ivClear,
      android.widget.TextView search,
      android.widget.LinearLayout searchLayout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.hotTopicList = hotTopicList;
    this.hotTopicText = hotTopicText;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.search = search;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout id is fixed, so only the parent and the
    // attach choice vary.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSquareBinding>inflateInternal(inflater, R.layout.activity_topic_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // is returned unattached.
    return ViewDataBinding.<ActivityTopicSquareBinding>inflateInternal(inflater, R.layout.activity_topic_square, null, false, component);
  }

  public static ActivityTopicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from activity_topic_square yields this type, since the layout id decides which
    // binding class the library creates for the cast.
    return (ActivityTopicSquareBinding)bind(component, view, R.layout.activity_topic_square);
  }
}
