/*
 * Wraps the inflated crash-report layout, whose root is a FrameLayout, in a binding that exposes
 * that root twice: through getRoot() and as the public container field. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;

public final class UixActivityCrashReportBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final FrameLayout container;

  private UixActivityCrashReportBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets the parent supply layout params; adding it below is separate,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.uix_activity_crash_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixActivityCrashReportBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout container = (FrameLayout) rootView;

    return new UixActivityCrashReportBinding((FrameLayout) rootView, container);
  }
}
