/*
 * Typed binding for activity_report_list. It exposes a text input, title and submit TextViews, a
 * RecyclerView, a RelativeLayout and viewTopBar, a nested LayoutBarBinding for an included layout.
 * It also holds a CompoDetailViewModel variable. The inflate and bind factories pass that layout
 * id to the ViewDataBinding helpers, using the default component unless one is given. setViewModel
 * is abstract, so the concrete subclass decides how the variable is handled.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

public abstract class ActivityReportListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvList;

  /**
   * tvSubmit and tvTitle are both TextViews, so only the constructor's argument order keeps them
   * apart.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a View, so the bar's own views and root are reached through this
   * object.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * Arguments must come in this exact order; the three TextView and view-typed slots are not
   * checked against each other.
   */
  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, RelativeLayout rl, RecyclerView rvList, TextView tvSubmit, TextView tvTitle,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.rl = rl;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model updates any
   * views.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; a null root leaves it unattached.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, null, false, component);
  }

  public static ActivityReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id decides which binding class the runtime creates for
    // it.
    return (ActivityReportListBinding)bind(component, view, R.layout.activity_report_list);
  }
}
