/*
 * Holds typed references to the identified views of R.layout.fragment_search_layout, plus a
 * bindable SearchNewsViewModel slot. Callers get an instance in one of two ways: a static inflate
 * method inflates the layout and builds the concrete binding, or bind wraps a view that was
 * already inflated from that layout. The concrete subclass implements setViewModel and the update
 * pass. This class only stores the views passed to its constructor and returns the current model
 * from getViewModel.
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
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.youth.banner.Banner;

public abstract class FragmentSearchLayoutBinding extends ViewDataBinding {
  /**
   * The one view typed from the com.youth.banner library; every other field here is a platform or
   * androidx widget.
   */
  @NonNull
  public final Banner bannerTopIv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clearAllHistory;

  @NonNull
  public final ConstraintLayout historyHotLayout;

  @NonNull
  public final TextView historySearchText;

  @NonNull
  public final ImageView hotIv;

  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final TextView hotSearchText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistorySearchDel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jqIv;

  @NonNull
  public final TextView jqSearchText;

  @NonNull
  public final View lineHotSearch;

  @NonNull
  public final View lineTopicSearch;

  @NonNull
  public final ImageView qzIv;

  @NonNull
  public final RecyclerView qzSearchList;

  @NonNull
  public final TextView qzSearchText;

  @NonNull
  public final RelativeLayout rlSearchBtn;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final AppCompatEditText searchKeyWordEditText;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchTopBar;

  @NonNull
  public final TextView tvSearchSelect;

  /**
   * Despite its name, this field holds the layout's root ConstraintLayout, because the concrete
   * constructor passes the root slot (index 0) here.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final View viewBottom;

  /**
   * Stays null until a subclass setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchNewsViewModel mViewModel;

  /**
   * The argument order is fixed: the subclass's super call casts its mapped views in exactly this
   * sequence, so reordering parameters would assign the wrong views to fields. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTopIv, View clearAllHistory, ConstraintLayout historyHotLayout,
      TextView historySearchText, ImageView hotIv, RecyclerView hotSearchList,
      TextView hotSearchText, ImageView ivBack, ImageView ivClear, ImageView ivHistorySearchDel,
      ImageView ivSearch, ImageView jqIv, TextView jqSearchText, View lineHotSearch,
      View lineTopicSearch, ImageView qzIv, RecyclerView qzSearchList, TextView qzSearchText,
      RelativeLayout rlSearchBtn, RelativeLayout rlTitleBack, RecyclerView searchHistoryList,
      AppCompatEditText searchKeyWordEditText, FrameLayout searchLayout,
      ConstraintLayout searchTopBar, TextView tvSearchSelect, ConstraintLayout view,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTopIv = bannerTopIv;
    this.clearAllHistory = clearAllHistory;
    this.historyHotLayout = historyHotLayout;
    this.historySearchText = historySearchText;
    this.hotIv = hotIv;
    this.hotSearchList = hotSearchList;
    this.hotSearchText = hotSearchText;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivHistorySearchDel = ivHistorySearchDel;
    this.ivSearch = ivSearch;
    this.jqIv = jqIv;
    this.jqSearchText = jqSearchText;
    this.lineHotSearch = lineHotSearch;
    this.lineTopicSearch = lineTopicSearch;
    this.qzIv = qzIv;
    this.qzSearchList = qzSearchList;
    this.qzSearchText = qzSearchText;
    this.rlSearchBtn = rlSearchBtn;
    this.rlTitleBack = rlTitleBack;
    this.searchHistoryList = searchHistoryList;
    this.searchKeyWordEditText = searchKeyWordEditText;
    this.searchLayout = searchLayout;
    this.searchTopBar = searchTopBar;
    this.tvSearchSelect = tvSearchSelect;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  /**
   * Declared abstract so the concrete binding decides what, if anything, happens when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable SearchNewsViewModel viewModel);

  @Nullable
  public SearchNewsViewModel getViewModel() {
    // Returns null when no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using whatever component DataBindingUtil holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters are applied to
    // the inflated root.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, null, false, component);
  }

  public static FragmentSearchLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy rather than inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentSearchLayoutBinding)bind(component, view, R.layout.fragment_search_layout);
  }
}
