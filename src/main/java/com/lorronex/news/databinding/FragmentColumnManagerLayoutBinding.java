/*
 * Declares the typed view holder for the fragment_column_manager_layout layout. It holds eleven
 * view fields, among them two RecyclerViews and a ConstraintLayout named view, plus one bindable
 * NewsColumnViewModel. The static inflate and bind methods give the layout id to ViewDataBinding,
 * which locates the views and passes them to the protected constructor. The model is set through
 * the abstract setViewModel, which a subclass implements, and read back with getViewModel, which
 * returns null until it is set.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

public abstract class FragmentColumnManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View clearAllHistory;

  @NonNull
  public final TextView columnButton;

  @NonNull
  public final TextView editTextInfo;

  @NonNull
  public final TextView historySearchText;

  @NonNull
  public final TextView hotSearchText;

  @NonNull
  public final RecyclerView noSelectColumnList;

  @NonNull
  public final RecyclerView selectColumnList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a mapped child, not the root. The subclass keeps the root, a ScrollView, in its own
   * field.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Set only through the subclass's setViewModel. The annotation exposes it to the data binding
   * library as a property.
   */
  @Bindable
  protected NewsColumnViewModel mViewModel;

  /**
   * Four TextView parameters run in a row, and the two RecyclerViews sit side by side. An argument
   * order that differs from the subclass's call binds fields to the wrong views without a compile
   * error.
   */
  protected FragmentColumnManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, View clearAllHistory, TextView columnButton,
      TextView editTextInfo, TextView historySearchText, TextView hotSearchText,
      RecyclerView noSelectColumnList, RecyclerView selectColumnList, View statusBar,
      TextView tvTitle, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearAllHistory = clearAllHistory;
    this.columnButton = columnButton;
    this.editTextInfo = editTextInfo;
    this.historySearchText = historySearchText;
    this.hotSearchText = hotSearchText;
    this.noSelectColumnList = noSelectColumnList;
    this.selectColumnList = selectColumnList;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public NewsColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentColumnManagerLayoutBinding>inflateInternal(inflater, R.layout.fragment_column_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentColumnManagerLayoutBinding>inflateInternal(inflater, R.layout.fragment_column_manager_layout, null, false, component);
  }

  public static FragmentColumnManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColumnManagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views of fragment_column_manager_layout, because the layout id
    // selects the binding class.
    return (FragmentColumnManagerLayoutBinding)bind(component, view, R.layout.fragment_column_manager_layout);
  }
}
