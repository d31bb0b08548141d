/*
 * Wraps the uix_item_bottom_padding layout and exposes only its root View, with no child fields.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;

public final class UixItemBottomPaddingBinding implements ViewBinding {
  /**
   * Typed as a plain View, so bind accepts any view type without a cast.
   */
  @NonNull
  private final View rootView;

  private UixItemBottomPaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemBottomPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemBottomPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when it is attached, because attaching is done separately
    // via addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.uix_item_bottom_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemBottomPaddingBinding bind(@NonNull View rootView) {
    // Without this check, a null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UixItemBottomPaddingBinding(rootView);
  }
}
