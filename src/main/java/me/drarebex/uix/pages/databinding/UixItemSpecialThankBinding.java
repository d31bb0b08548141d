/*
 * Binds a layout whose only required child is the text view tv, inflating
 * R.layout.uix_item_special_thank and resolving that one id in bind.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixItemSpecialThankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalTextView tv;

  private UixItemSpecialThankBinding(@NonNull LinearLayout rootView, @NonNull NormalTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixItemSpecialThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixItemSpecialThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uix_item_special_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixItemSpecialThankBinding bind(@NonNull View rootView) {
    // With a single view there is nothing to break out of, so the lookup and its null check are
    // inline; a missing tv throws NullPointerException naming that id.
    int id = R.id.tv;
    NormalTextView tv = rootView.findViewById(id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself is stored as a LinearLayout, so a layout with another root type fails at
    // this cast.
    return new UixItemSpecialThankBinding((LinearLayout) rootView, tv);
  }
}
