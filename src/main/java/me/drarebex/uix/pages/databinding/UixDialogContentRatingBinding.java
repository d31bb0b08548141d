/*
 * Binds the rating dialog content, a LinearLayout root holding a NormalButton, an image view, a
 * RatingBar and a NormalTextView, to public final fields. inflate produces the detached view tree,
 * optionally adds it to a parent and passes it to bind. bind resolves the four children by id in
 * order and either returns a complete binding or throws naming the first absent id.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.button.NormalButton;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixDialogContentRatingBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final NormalButton btnAction;

  public final AppCompatImageView ivFacial;

  public final RatingBar rb;

  public final NormalTextView tvContent;

  /**
   * Only reached from bind after all four lookups return non-null views.
   */
  private UixDialogContentRatingBinding(LinearLayout rootView, NormalButton btnAction,
      AppCompatImageView ivFacial, RatingBar rb, NormalTextView tvContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivFacial = ivFacial;
    this.rb = rb;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogContentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogContentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.uix_dialog_content_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogContentRatingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // Lookup order is btn_action, iv_facial, rb, tv_content; this order decides which id a layout
    // missing several of them reports.
    missingId: {
      id = R.id.btn_action;
      NormalButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_facial;
      AppCompatImageView ivFacial = rootView.findViewById(id);
      if (ivFacial == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      NormalTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root type with all children
      // present surfaces as ClassCastException here.
      return new UixDialogContentRatingBinding((LinearLayout) rootView, btnAction, ivFacial, rb,
          tvContent);
    }
    // id is left at the failed lookup's value, e.g. R.id.rb when only the rating bar is missing,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
