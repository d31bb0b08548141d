/*
 * Holds typed references to a ListShadowView and a RecyclerView in the
 * uix_dialog_content_list_simple layout, beneath a FrameLayout root. bind checks lsv before rv and
 * throws on the first absent id; both inflate overloads inflate the layout and delegate to bind.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.rv.ListShadowView;

public final class UixDialogContentListSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListShadowView lsv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private UixDialogContentListSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull ListShadowView lsv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.lsv = lsv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogContentListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogContentListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false sizes the layout params for parent but returns the new root.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uix_dialog_content_list_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogContentListSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lsv;
      ListShadowView lsv = rootView.findViewById(id);
      if (lsv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new UixDialogContentListSimpleBinding((FrameLayout) rootView, lsv, rv);
    }
    // If lsv is found but rv is not, id equals R.id.rv and the exception message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
