/*
 * Wraps a form layout so callers get typed handles to its send button, two edit fields,
 * RecyclerView, spinner and three text views without repeated lookups. Either inflate overload
 * builds the tree from R.layout.uix_fragment_feedback and passes it to bind. bind resolves all
 * eight children in a fixed order and only then calls the private constructor, so every public
 * field of a returned instance is non-null. A layout that lacks any of these ids makes bind throw
 * rather than return a partial binding.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.button.LoadingButton;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnSend;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final AppCompatSpinner sp;

  @NonNull
  public final NormalTextView tvHint;

  @NonNull
  public final NormalTextView tvSubTitle;

  @NonNull
  public final NormalTextView tvTitle;

  private UixFragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnSend, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatEditText etContent, @NonNull RecyclerView rvSocial,
      @NonNull AppCompatSpinner sp, @NonNull NormalTextView tvHint,
      @NonNull NormalTextView tvSubTitle, @NonNull NormalTextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContact = etContact;
    this.etContent = etContent;
    this.rvSocial = rvSocial;
    this.sp = sp;
    this.tvHint = tvHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root narrowed to LinearLayout, the same object bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still lets the inflater
    // build matching layout params, and addView then attaches the root exactly once.
    View root = inflater.inflate(R.layout.uix_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixFragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing id. With
    // btn_send and et_contact found but et_content missing, the block exits at the third check and
    // the message reports et_content.
    missingId: {
      id = R.id.btn_send;
      LoadingButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_contact;
      AppCompatEditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_social;
      RecyclerView rvSocial = rootView.findViewById(id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.sp;
      AppCompatSpinner sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      NormalTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NormalTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NormalTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UixFragmentFeedbackBinding((LinearLayout) rootView, btnSend, etContact, etContent,
          rvSocial, sp, tvHint, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
