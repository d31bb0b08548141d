/*
 * Wraps the uix_item_lyric_top_padding layout, exposing only its root View and no child views.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;

public final class UixItemLyricTopPaddingBinding implements ViewBinding {
  /**
   * Plain View type, so bind wraps whatever view it is given without a cast.
   */
  @NonNull
  private final View rootView;

  private UixItemLyricTopPaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemLyricTopPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemLyricTopPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.uix_item_lyric_top_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemLyricTopPaddingBinding bind(@NonNull View rootView) {
    // Stops null here, so getRoot never returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UixItemLyricTopPaddingBinding(rootView);
  }
}
