/*
 * Wraps the uix_item_lyric_tips layout, whose root is an AppCompatTextView; the binding exposes
 * that one view as both rootView and tv.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;

public final class UixItemLyricTipsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final AppCompatTextView tv;

  private UixItemLyricTipsBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemLyricTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemLyricTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated view, not parent. Attaching with addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.uix_item_lyric_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemLyricTipsBinding bind(@NonNull View rootView) {
    // Fails fast on null with the message rootView, which the cast alone would not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    AppCompatTextView tv = (AppCompatTextView) rootView;

    return new UixItemLyricTipsBinding((AppCompatTextView) rootView, tv);
  }
}
