/*
 * Holds typed references to the identified views of R.layout.fragment_search_number_layout,
 * together with a bindable SearchNumberViewModel slot. The static inflate overloads create the
 * view tree and its binding in one step, while the bind overloads attach a binding to a tree that
 * already exists. The concrete subclass stores the model and runs the update pass; this class
 * keeps the views and reads the model back.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SearchNumberViewModel;

public abstract class FragmentSearchNumberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout historyHotLayout;

  @NonNull
  public final TextView historySearchText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistorySearchDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchBtn;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final AppCompatEditText searchKeyWordEditText;

  /**
   * A FrameLayout that the concrete class maps from its last id slot (13).
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchTopBar;

  @NonNull
  public final TextView tvSearchSelect;

  /**
   * Holds the layout root, not a child view: the concrete constructor supplies bindings[0] for
   * this parameter.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected SearchNumberViewModel mViewModel;

  /**
   * The parameters must stay in the same order as the casts in the subclass constructor; otherwise
   * views would land in the wrong fields.
   */
  protected FragmentSearchNumberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout historyHotLayout, TextView historySearchText,
      ImageView ivBack, ImageView ivClear, ImageView ivHistorySearchDel, ImageView ivSearch,
      RelativeLayout rlSearchBtn, RelativeLayout rlTitleBack, RecyclerView searchHistoryList,
      AppCompatEditText searchKeyWordEditText, FrameLayout searchLayout,
      ConstraintLayout searchTopBar, TextView tvSearchSelect, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyHotLayout = historyHotLayout;
    this.historySearchText = historySearchText;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivHistorySearchDel = ivHistorySearchDel;
    this.ivSearch = ivSearch;
    this.rlSearchBtn = rlSearchBtn;
    this.rlTitleBack = rlTitleBack;
    this.searchHistoryList = searchHistoryList;
    this.searchKeyWordEditText = searchKeyWordEditText;
    this.searchLayout = searchLayout;
    this.searchTopBar = searchTopBar;
    this.tvSearchSelect = tvSearchSelect;
    this.view = view;
  }

  /**
   * Left abstract so the subclass controls whether setting a model schedules any work.
   */
  public abstract void setViewModel(@Nullable SearchNumberViewModel viewModel);

  @Nullable
  public SearchNumberViewModel getViewModel() {
    // Returns exactly what setViewModel last stored, including null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater: root may be null, and
    // attaching adds the new tree to it.
    return ViewDataBinding.<FragmentSearchNumberLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_number_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSearchNumberLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_number_layout, null, false, component);
  }

  public static FragmentSearchNumberLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNumberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's general binding result to this layout's type.
    return (FragmentSearchNumberLayoutBinding)bind(component, view, R.layout.fragment_search_number_layout);
  }
}
