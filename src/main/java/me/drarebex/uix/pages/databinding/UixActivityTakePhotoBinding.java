/*
 * Binds the take-photo layout, a FrameLayout root, to fourteen typed child views: a CameraView,
 * several image views, two RatioFrameLayouts, a LinearLayout, a Toolbar and a text view. inflate
 * builds the view tree without attaching it, adds it to the parent only on request, and passes it
 * to bind. bind looks up every child by id in a fixed order and only builds the binding when all
 * are found. Otherwise it throws naming the first missing id. The fields are final and set once,
 * so a binding is a snapshot of one inflated tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import me.drarebex.icamera.CameraView;
import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.layout.RatioFrameLayout;

public final class UixActivityTakePhotoBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final CameraView cv;

  public final FrameLayout flAlbum;

  public final RatioFrameLayout flRay;

  public final AppCompatImageView ivAlbum;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivFlash;

  public final AppCompatImageView ivRay;

  public final AppCompatImageView ivSetting;

  public final AppCompatImageView ivShot;

  public final AppCompatImageView ivSwitch;

  public final LinearLayout llShot;

  public final RatioFrameLayout rfl;

  public final Toolbar toolbar;

  public final AppCompatTextView tvNum;

  /**
   * Private, so bind is the only caller, and it passes each view only after a non-null check;
   * every public field is therefore non-null.
   */
  private UixActivityTakePhotoBinding(FrameLayout rootView, CameraView cv, FrameLayout flAlbum,
      RatioFrameLayout flRay, AppCompatImageView ivAlbum, AppCompatImageView ivClose,
      AppCompatImageView ivFlash, AppCompatImageView ivRay, AppCompatImageView ivSetting,
      AppCompatImageView ivShot, AppCompatImageView ivSwitch, LinearLayout llShot,
      RatioFrameLayout rfl, Toolbar toolbar, AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.cv = cv;
    this.flAlbum = flAlbum;
    this.flRay = flRay;
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivRay = ivRay;
    this.ivSetting = ivSetting;
    this.ivShot = ivShot;
    this.ivSwitch = ivSwitch;
    this.llShot = llShot;
    this.rfl = rfl;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the layout root, so the
    // root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment is done by addView below so that bind receives
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.uix_activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // The block label is the target of every break; leaving it by break skips the return and
    // reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.cv;
      CameraView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.fl_album;
      FrameLayout flAlbum = rootView.findViewById(id);
      if (flAlbum == null) {
        break missingId;
      }

      id = R.id.fl_ray;
      // flRay and rfl share the RatioFrameLayout type but come from different ids, so they are
      // distinct views.
      RatioFrameLayout flRay = rootView.findViewById(id);
      if (flRay == null) {
        break missingId;
      }

      id = R.id.iv_album;
      AppCompatImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_ray;
      AppCompatImageView ivRay = rootView.findViewById(id);
      if (ivRay == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_shot;
      AppCompatImageView ivShot = rootView.findViewById(id);
      if (ivShot == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_shot;
      LinearLayout llShot = rootView.findViewById(id);
      if (llShot == null) {
        break missingId;
      }

      id = R.id.rfl;
      RatioFrameLayout rfl = rootView.findViewById(id);
      if (rfl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root of the wrong type with all
      // children present fails with ClassCastException, not the missing-view message.
      return new UixActivityTakePhotoBinding((FrameLayout) rootView, cv, flAlbum, flRay, ivAlbum,
          ivClose, ivFlash, ivRay, ivSetting, ivShot, ivSwitch, llShot, rfl, toolbar, tvNum);
    }
    // Only the first missing view is reported; if both iv_flash and tv_num are absent, the message
    // names iv_flash, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
