/*
 * Holds typed references to a FrameLayout, a ListShadowView and an EmptySupportRecyclerView inside
 * the uix_dialog_content_list_custom layout, whose root is itself a FrameLayout. Each inflate path
 * ends in bind, which looks up fl_container, then lsv, then rv, and throws a NullPointerException
 * naming the first missing id.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.rv.EmptySupportRecyclerView;
import me.drarebex.uix.widget.rv.ListShadowView;

public final class UixDialogContentListCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ListShadowView lsv;

  @NonNull
  public final EmptySupportRecyclerView rv;

  /**
   * Reached only from bind, once each lookup has returned non-null.
   */
  private UixDialogContentListCustomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ListShadowView lsv,
      @NonNull EmptySupportRecyclerView rv) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.lsv = lsv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogContentListCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogContentListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value. A true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.uix_dialog_content_list_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogContentListCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.lsv;
      ListShadowView lsv = rootView.findViewById(id);
      if (lsv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The result is assigned to an EmptySupportRecyclerView, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      EmptySupportRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new UixDialogContentListCustomBinding((FrameLayout) rootView, flContainer, lsv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
