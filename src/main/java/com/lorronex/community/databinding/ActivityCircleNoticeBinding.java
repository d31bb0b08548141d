/*
 * Exposes the six identified views of the activity_circle_notice layout as final fields. It builds
 * bindings either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work through ViewDataBinding. A
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public abstract class ActivityCircleNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editNotice;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final AppCompatTextView showNotice;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views arrive already found, in field-name order rather than layout order. _localFieldCount
   * is the number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityCircleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, View divider, EditText editNotice, AppCompatTextView finish,
      AppCompatTextView showNotice, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.divider = divider;
    this.editNotice = editNotice;
    this.finish = finish;
    this.showNotice = showNotice;
    this.title = title;
  }

  @NonNull
  public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view comes
    // back unattached.
    return ViewDataBinding.<ActivityCircleNoticeBinding>inflateInternal(inflater, R.layout.activity_circle_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means any layout attributes that need a parent are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityCircleNoticeBinding>inflateInternal(inflater, R.layout.activity_circle_notice, null, false, component);
  }

  public static ActivityCircleNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is typed for the base class, even though the
    // layout id selects this binding.
    return (ActivityCircleNoticeBinding)bind(component, view, R.layout.activity_circle_notice);
  }
}
