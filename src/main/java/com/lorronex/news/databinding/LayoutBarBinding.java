/*
 * Gives typed access to ten views of layout_bar: a back control, an edit field, two frame
 * containers, three images and three text views. The inflate overloads build a new tree, and bind
 * wraps a view already inflated from the layout. Each public overload forwards to a deprecated
 * twin with the default binding component. The subclass constructor assigns all ten final fields
 * once, so callers can read them straight after inflate or bind returns.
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
 * Binding for layout_bar: the views that its callers reach, resolved once from the layout.
 */
public abstract class LayoutBarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.EditText editButton;

  @NonNull
  public final android.widget.FrameLayout headLayout;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView menuBtn;

  @NonNull
  public final android.widget.FrameLayout rlRightMore;

  @NonNull
  public final android.widget.TextView topTitle;

  @NonNull
  public final android.widget.TextView tvButton;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order must match the slot order the subclass casts from: backBtn comes from
   * bindings[1], and so on through tvTitle from bindings[10].
   */
  protected LayoutBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.widget.EditText editButton,
      android.widget.FrameLayout headLayout,
      android.widget.ImageView imgBack,
      android.widget.ImageView ivShare,
      android.widget.ImageView menuBtn,
      android.widget.FrameLayout rlRightMore,
      android.widget.TextView topTitle,
      android.widget.TextView tvButton,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editButton = editButton;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivShare = ivShare;
    this.menuBtn = menuBtn;
    this.rlRightMore = rlRightMore;
    this.topTitle = topTitle;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-and-attach inflation for layout_bar ends here. The tree is added under root only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutBarBinding>inflateInternal(inflater, R.layout.layout_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root unattached and without parent layout parameters.
    return ViewDataBinding.<LayoutBarBinding>inflateInternal(inflater, R.layout.layout_bar, null, false, component);
  }

  public static LayoutBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a view inflated from
    // layout_bar.
    return (LayoutBarBinding)bind(component, view, R.layout.layout_bar);
  }
}
