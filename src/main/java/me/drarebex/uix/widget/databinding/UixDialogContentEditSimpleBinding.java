/*
 * Holds typed references to three views of the uix_dialog_content_edit_simple layout: a
 * ClearEditText, a TextView and a plain View under a LinearLayout root. Inflation always routes
 * through bind, which checks the ids et, tv and v in that order and stops at the first one that is
 * absent.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.text.ClearEditText;

public final class UixDialogContentEditSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v;

  /**
   * Only bind calls this, after confirming that all three views were found.
   */
  private UixDialogContentEditSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText et, @NonNull TextView tv, @NonNull View v) {
    this.rootView = rootView;
    this.et = et;
    this.tv = tv;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogContentEditSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogContentEditSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately, so the root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.uix_dialog_content_edit_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogContentEditSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et;
      ClearEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // All three lookups have succeeded, but this cast still fails if the root is not a
      // LinearLayout.
      return new UixDialogContentEditSimpleBinding((LinearLayout) rootView, et, tv, v);
    }
    // For example, if et and tv exist but v does not, id still equals R.id.v here and its full
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
