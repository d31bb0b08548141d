/*
 * Binds the gallery layout, a RelativeLayout root holding a FrameLayout, a PullBackLayout and a
 * HackyViewPager, to typed final fields. The inflate overloads inflate the layout without
 * attaching it, add it to the parent when asked, then hand it to bind. bind finds each child once
 * by id and throws if any is absent. background is the root itself, so it and getRoot() return the
 * same object.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.layout.PullBackLayout;
import me.drarebex.uix.widget.pager.HackyViewPager;

public final class UixActivityGalleryBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RelativeLayout background;

  public final FrameLayout flContainer;

  public final PullBackLayout pbl;

  public final HackyViewPager vp;

  private UixActivityGalleryBinding(RelativeLayout rootView, RelativeLayout background,
      FrameLayout flContainer, PullBackLayout pbl, HackyViewPager vp) {
    this.rootView = rootView;
    this.background = background;
    this.flContainer = flContainer;
    this.pbl = pbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params without adding
    // it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.uix_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixActivityGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any lookup; a null root
      // passes the cast and fails at the first findViewById.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.pbl;
      PullBackLayout pbl = rootView.findViewById(id);
      if (pbl == null) {
        break missingId;
      }

      id = R.id.vp;
      HackyViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new UixActivityGalleryBinding((RelativeLayout) rootView, background, flContainer, pbl,
          vp);
    }
    // id still holds the id whose lookup failed, because each step sets it before searching; with
    // fl_container present and pbl absent, the message names pbl. getResourceName gives the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
