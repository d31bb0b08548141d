/*
 * Wraps the uix_item_lyric layout, whose root is itself a LyricLineView, so rootView and llv hold
 * the same view.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.lyric.LyricLineView;

public final class UixItemLyricBinding implements ViewBinding {
  @NonNull
  private final LyricLineView rootView;

  /**
   * Same object as rootView, set from bind's single argument.
   */
  @NonNull
  public final LyricLineView llv;

  private UixItemLyricBinding(@NonNull LyricLineView rootView, @NonNull LyricLineView llv) {
    this.rootView = rootView;
    this.llv = llv;
  }

  @Override
  @NonNull
  public LyricLineView getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. addView runs when attachToParent is true, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.uix_item_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemLyricBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView; the cast below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LyricLineView; no id lookup takes place.
    LyricLineView llv = (LyricLineView) rootView;

    return new UixItemLyricBinding((LyricLineView) rootView, llv);
  }
}
