/*
 * Binds the crash home screen, a LinearLayout root holding two NormalButtons, an image view, two
 * NormalTextViews and a text view, to public final fields. inflate creates the detached tree,
 * attaches it if requested and passes it to bind. bind checks six ids in order and returns a
 * binding only when all are found; otherwise it throws naming the first one missing.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.button.NormalButton;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixFragmentCrashHomeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final NormalButton btnReport;

  public final NormalButton btnRestart;

  public final AppCompatImageView iv;

  public final NormalTextView tvContent;

  public final AppCompatTextView tvLog;

  public final NormalTextView tvTitle;

  /**
   * Private and reached only from bind, after every argument has passed its null check, so no
   * field of a returned binding is null.
   */
  private UixFragmentCrashHomeBinding(LinearLayout rootView, NormalButton btnReport,
      NormalButton btnRestart, AppCompatImageView iv, NormalTextView tvContent,
      AppCompatTextView tvLog, NormalTextView tvTitle) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnRestart = btnRestart;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvLog = tvLog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixFragmentCrashHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixFragmentCrashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here only shapes layout params; a true attachToParent with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.uix_fragment_crash_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixFragmentCrashHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // The ids are spelled as in the layout: btnReport, btnRestart, iv, tvContent and tvTitle are
    // in camel case while the log view uses tv_log, so field names and id names do not always
    // match.
    missingId: {
      id = R.id.btnReport;
      NormalButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      NormalButton btnRestart = rootView.findViewById(id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      NormalTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_log;
      AppCompatTextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NormalTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass; a root of another type
      // then fails with ClassCastException instead of the missing-view message.
      return new UixFragmentCrashHomeBinding((LinearLayout) rootView, btnReport, btnRestart, iv,
          tvContent, tvLog, tvTitle);
    }
    // id holds the last id tried; if tvContent is found but tv_log is not, the message names
    // tv_log and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
