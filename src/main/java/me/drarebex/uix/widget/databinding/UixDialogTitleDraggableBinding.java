/*
 * Holds typed references to an AppCompatImageView and a NormalTextView in the
 * uix_dialog_title_draggable layout, whose root is a LinearLayout. Inflation routes through bind,
 * which looks up iv_drag and then tv, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixDialogTitleDraggableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final NormalTextView tv;

  /**
   * Called only from bind, once both views are known to be present.
   */
  private UixDialogTitleDraggableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrag, @NonNull NormalTextView tv) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogTitleDraggableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogTitleDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params for parent but returns the root itself;
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.uix_dialog_title_draggable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogTitleDraggableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_drag;
      AppCompatImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tv;
      NormalTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new UixDialogTitleDraggableBinding((LinearLayout) rootView, ivDrag, tv);
    }
    // If iv_drag exists but tv does not, id holds R.id.tv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
