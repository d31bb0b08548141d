/*
 * Wraps the uix_dialog_title_simple layout, whose root is itself a NormalTextView; tv and rootView
 * therefore refer to the same view.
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

public final class UixDialogTitleSimpleBinding implements ViewBinding {
  @NonNull
  private final NormalTextView rootView;

  /**
   * Identical to rootView; bind passes its one argument to both.
   */
  @NonNull
  public final NormalTextView tv;

  private UixDialogTitleSimpleBinding(@NonNull NormalTextView rootView, @NonNull NormalTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public NormalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogTitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogTitleSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent. With a true attachToParent, addView requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.uix_dialog_title_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogTitleSimpleBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView; a cast alone would let null reach both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens, so a root of another type throws ClassCastException instead of a
    // missing-view error.
    NormalTextView tv = (NormalTextView) rootView;

    return new UixDialogTitleSimpleBinding((NormalTextView) rootView, tv);
  }
}
