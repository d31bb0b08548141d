/*
 * Wraps the uix_item_simple_text layout, whose root is a NormalTextView, so rootView and tv point
 * at the same view.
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

public final class UixItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final NormalTextView rootView;

  /**
   * Identical to rootView; bind fills both from one argument.
   */
  @NonNull
  public final NormalTextView tv;

  private UixItemSimpleTextBinding(@NonNull NormalTextView rootView, @NonNull NormalTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public NormalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for parent while returning the root; addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.uix_item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemSimpleTextBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView, since the cast alone would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made, so a root of any other type throws ClassCastException.
    NormalTextView tv = (NormalTextView) rootView;

    return new UixItemSimpleTextBinding((NormalTextView) rootView, tv);
  }
}
