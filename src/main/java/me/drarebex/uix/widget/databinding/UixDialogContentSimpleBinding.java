/*
 * Wraps the uix_dialog_content_simple layout, whose root is itself a NormalTextView, so the
 * binding stores that single view twice: as rootView and as tv.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixDialogContentSimpleBinding implements ViewBinding {
  @NonNull
  private final NormalTextView rootView;

  /**
   * Same object as rootView; bind fills both from its one argument.
   */
  @NonNull
  public final NormalTextView tv;

  private UixDialogContentSimpleBinding(@NonNull NormalTextView rootView,
      @NonNull NormalTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public NormalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogContentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogContentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because it is used directly for
    // addView.
    View root = inflater.inflate(R.layout.uix_dialog_content_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogContentSimpleBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView. A cast alone would pass null through to both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made, so a root of any other type throws ClassCastException instead of the
    // missing-view error.
    NormalTextView tv = (NormalTextView) rootView;

    return new UixDialogContentSimpleBinding((NormalTextView) rootView, tv);
  }
}
