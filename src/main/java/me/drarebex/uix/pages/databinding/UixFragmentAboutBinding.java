/*
 * Binds the about-page layout, a FrameLayout root, to typed views: an ArcImageView, a
 * CoordinatorLayout, two image views, a RecyclerView, a Toolbar, a NormalTextView and a
 * ListShadowView. The inflate overloads inflate detached, add to a parent on request, and delegate
 * to bind. bind finds each child by id in order, takes fl from the root itself, and throws naming
 * the first missing id. The binding holds final references only, so it reflects one inflated tree.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.image.ArcImageView;
import me.drarebex.uix.widget.rv.ListShadowView;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixFragmentAboutBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Like the other public fields, set once in the constructor and non-null whenever the binding
   * exists.
   */
  public final ArcImageView aiv;

  public final CoordinatorLayout cl;

  public final FrameLayout fl;

  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivRight;

  public final RecyclerView rv;

  public final Toolbar toolbar;

  public final NormalTextView tvTitle;

  public final ListShadowView v;

  /**
   * fl and rootView are passed the same object by bind, so fl and getRoot() are interchangeable.
   */
  private UixFragmentAboutBinding(FrameLayout rootView, ArcImageView aiv, CoordinatorLayout cl,
      FrameLayout fl, AppCompatImageView ivLeft, AppCompatImageView ivRight, RecyclerView rv,
      Toolbar toolbar, NormalTextView tvTitle, ListShadowView v) {
    this.rootView = rootView;
    this.aiv = aiv;
    this.cl = cl;
    this.fl = fl;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixFragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixFragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding it is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.uix_fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixFragmentAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // A break anywhere in this block jumps past the return to the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.aiv;
      ArcImageView aiv = rootView.findViewById(id);
      if (aiv == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // fl needs no lookup and cannot be missing; a root that is not a FrameLayout fails here with
      // ClassCastException, after aiv and cl were already found.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_left;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NormalTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; only when v is also found does bind return.
      id = R.id.v;
      ListShadowView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // This second cast is of the same root already cast for fl, so it cannot fail at this point.
      return new UixFragmentAboutBinding((FrameLayout) rootView, aiv, cl, fl, ivLeft, ivRight, rv,
          toolbar, tvTitle, v);
    }
    // With aiv present and cl absent, id is R.id.cl here and the message names cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
