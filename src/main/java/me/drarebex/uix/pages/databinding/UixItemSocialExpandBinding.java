/*
 * Binds a layout holding the image view iv and the text view tv under a LinearLayout root. inflate
 * produces the tree from R.layout.uix_item_social_expand, and bind resolves both children or
 * throws.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixItemSocialExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final NormalTextView tv;

  private UixItemSocialExpandBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull NormalTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemSocialExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemSocialExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the attachToParent check
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.uix_item_social_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemSocialExpandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // iv is checked before tv, so when both are missing the exception names iv.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      NormalTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a LinearLayout fails this cast.
      return new UixItemSocialExpandBinding((LinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
