/*
 * Binds a header layout whose root is a FrameLayout to typed fields for a FollowListView, a
 * CircleImageView, a card container, the header frame and three text views. inflate builds the
 * tree from R.layout.uix_layout_about_header and defers to bind, which finds each child by id in
 * sequence and throws on the first one missing. llHeader needs no lookup, so llHeader and getRoot
 * return the same FrameLayout, and changes made through one show through the other.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.pages.about.FollowListView;
import me.drarebex.uix.widget.image.CircleImageView;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixLayoutAboutHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FollowListView flv;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final NormalTextView tvSubTitle;

  @NonNull
  public final NormalTextView tvTitle;

  @NonNull
  public final NormalTextView tvVersion;

  private UixLayoutAboutHeaderBinding(@NonNull FrameLayout rootView, @NonNull FollowListView flv,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llCard, @NonNull FrameLayout llHeader,
      @NonNull NormalTextView tvSubTitle, @NonNull NormalTextView tvTitle,
      @NonNull NormalTextView tvVersion) {
    this.rootView = rootView;
    this.flv = flv;
    this.ivIcon = ivIcon;
    this.llCard = llCard;
    this.llHeader = llHeader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * The covariant return narrows ViewBinding's View to FrameLayout, matching this layout's root
   * type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixLayoutAboutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixLayoutAboutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach; the parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.uix_layout_about_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixLayoutAboutHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // Lookups run flv, iv_icon, ll_card, then the text views. If tv_sub_title is missing, the
    // three earlier ones resolve, the root cast for llHeader runs, and id still holds
    // R.id.tv_sub_title when the block exits.
    missingId: {
      id = R.id.flv;
      FollowListView flv = rootView.findViewById(id);
      if (flv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      // The header id belongs to the root view itself.
      FrameLayout llHeader = (FrameLayout) rootView;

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

      id = R.id.tv_version;
      NormalTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView and llHeader are the same instance. A root of any other type already failed the
      // llHeader cast, after the first three lookups but before the text views.
      return new UixLayoutAboutHeaderBinding((FrameLayout) rootView, flv, ivIcon, llCard, llHeader,
          tvSubTitle, tvTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
