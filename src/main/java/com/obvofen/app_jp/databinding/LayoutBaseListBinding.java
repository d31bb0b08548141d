/*
 * Holds typed references to the views of layout_base_list so callers avoid repeated lookups.
 * inflate creates the layout without attaching it, optionally adds it to the parent and hands the
 * root to bind. bind looks up each of the five required child views by id and builds the binding
 * only when all of them are present.
 */
package com.obvofen.app_jp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvofen.app_jp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout_base_list (the refresh layout, its list and the no-data and network-error
 * views that com.base's list screens look up), which the screens include as iBase and iBaseList.
 */
public final class LayoutBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNetError;

  private LayoutBaseListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNetError,
      @NonNull ConstraintLayout clNoData, @NonNull androidx.recyclerview.widget.RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNetError) {
    this.rootView = rootView;
    this.clNetError = clNetError;
    this.clNoData = clNoData;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvNetError = tvNetError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root passed to bind is
    // the layout's own LinearLayout rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when one returns null the break leaves id naming the
    // missing view for the error message.
    int id = R.id.clNetError;
    missingId: {
      ConstraintLayout clNetError = rootView.findViewById(id);
      if (clNetError == null) break missingId;
      id = R.id.clNoData;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) break missingId;
      id = R.id.rvList;
      androidx.recyclerview.widget.RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) break missingId;
      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) break missingId;
      id = R.id.tvNetError;
      TextView tvNetError = rootView.findViewById(id);
      if (tvNetError == null) break missingId;
      // The cast requires the bound view to be the LinearLayout root of layout_base_list; any
      // other root type throws ClassCastException.
      return new LayoutBaseListBinding((LinearLayout) rootView, clNetError, clNoData, rvList,
          srlRefresh, tvNetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without srlRefresh passes the first three lookups and then fails here
    // with the resource name of R.id.srlRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
