/*
 * Binds a layout to typed fields for its copy button and detail text view. Both inflate overloads
 * build the view tree from R.layout.uix_fragment_crash_info and pass it to bind. bind looks up the
 * two children and throws if either is absent, so callers can use btnCopy, tvDetail and getRoot
 * without further null checks.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.button.NormalButton;

public final class UixFragmentCrashInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalButton btnCopy;

  @NonNull
  public final AppCompatTextView tvDetail;

  private UixFragmentCrashInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NormalButton btnCopy, @NonNull AppCompatTextView tvDetail) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixFragmentCrashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixFragmentCrashInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the new root. The parent still supplies fitting layout params, and addView attaches the
    // root only when asked.
    View root = inflater.inflate(R.layout.uix_fragment_crash_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixFragmentCrashInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // Checks run in field order, so id holds the first id not found; if btnCopy exists but
    // tv_detail does not, the message names tv_detail.
    missingId: {
      id = R.id.btnCopy;
      NormalButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new UixFragmentCrashInfoBinding((LinearLayout) rootView, btnCopy, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
