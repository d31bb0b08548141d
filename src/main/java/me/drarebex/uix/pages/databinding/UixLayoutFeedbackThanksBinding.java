/*
 * Binds a layout with an action button, a LottieAnimationView, and title and subtitle text views
 * under a LinearLayout root. inflate loads R.layout.uix_layout_feedback_thanks and hands the tree
 * to bind. bind resolves the four children in order and throws NullPointerException naming the
 * first absent id.
 */
package me.drarebex.uix.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.drarebex.uix.pages.R;
import me.drarebex.uix.widget.button.NormalButton;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixLayoutFeedbackThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalButton btnAction;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final NormalTextView tvSubTitle;

  @NonNull
  public final NormalTextView tvTitle;

  private UixLayoutFeedbackThanksBinding(@NonNull LinearLayout rootView,
      @NonNull NormalButton btnAction, @NonNull LottieAnimationView lav,
      @NonNull NormalTextView tvSubTitle, @NonNull NormalTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.lav = lav;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixLayoutFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent-specific params until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixLayoutFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the new root. So
    // it stays false, and addView attaches the root, keeping bind's argument the layout's own
    // root.
    View root = inflater.inflate(R.layout.uix_layout_feedback_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixLayoutFeedbackThanksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    // btn_action is checked first and tv_title last; if lav alone is missing, id equals R.id.lav
    // when the block exits and that name appears in the message.
    missingId: {
      id = R.id.btn_action;
      NormalButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = rootView.findViewById(id);
      if (lav == null) {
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

      return new UixLayoutFeedbackThanksBinding((LinearLayout) rootView, btnAction, lav, tvSubTitle,
          tvTitle);
    }
    // The failing id is translated to a name only here, after the break, so successful binds never
    // touch the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
