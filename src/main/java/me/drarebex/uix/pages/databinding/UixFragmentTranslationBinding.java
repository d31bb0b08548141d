/*
 * Gives typed access to the twelve child views of a layout plus its LinearLayout root. inflate
 * turns R.layout.uix_fragment_translation into a view tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves each child by id from the root, checking them one after
 * another, and constructs the binding only when all twelve are present. The object holds no state
 * besides these final view references.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.button.NormalButton;
import me.drarebex.uix.widget.rv.ListShadowView;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixFragmentTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalButton btnJoin;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final RecyclerView rvThanks;

  @NonNull
  public final NormalTextView tvContent;

  @NonNull
  public final NormalTextView tvHint;

  @NonNull
  public final NormalTextView tvThanks;

  @NonNull
  public final NormalTextView tvTitle;

  @NonNull
  public final ListShadowView v;

  /**
   * Private, so bind is the only way to create an instance, and bind passes views already checked
   * for null; the fields never change afterwards.
   */
  private UixFragmentTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull NormalButton btnJoin, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout llToolbar,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvSocial,
      @NonNull RecyclerView rvThanks, @NonNull NormalTextView tvContent,
      @NonNull NormalTextView tvHint, @NonNull NormalTextView tvThanks,
      @NonNull NormalTextView tvTitle, @NonNull ListShadowView v) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llToolbar = llToolbar;
    this.nsv = nsv;
    this.rvSocial = rvSocial;
    this.rvThanks = rvThanks;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvThanks = tvThanks;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no parent-derived layout params until
   * something adds it.
   */
  @NonNull
  public static UixFragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixFragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the root's layout attributes
    // into parent-specific params without attaching it. The addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uix_fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixFragmentTranslationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // Each lookup searches the tree under rootView, and the checks stop at the first miss. If only
    // ll_toolbar were absent, btn_join, iv and iv_close would resolve, id would hold
    // R.id.ll_toolbar at the break, and the exception would name it.
    missingId: {
      id = R.id.btn_join;
      NormalButton btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      FrameLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_social;
      RecyclerView rvSocial = rootView.findViewById(id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.rv_thanks;
      RecyclerView rvThanks = rootView.findViewById(id);
      if (rvThanks == null) {
        break missingId;
      }

      id = R.id.tv_content;
      NormalTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      NormalTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      NormalTextView tvThanks = rootView.findViewById(id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NormalTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      ListShadowView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast demands a LinearLayout root.
      return new UixFragmentTranslationBinding((LinearLayout) rootView, btnJoin, iv, ivClose,
          llToolbar, nsv, rvSocial, rvThanks, tvContent, tvHint, tvThanks, tvTitle, v);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
