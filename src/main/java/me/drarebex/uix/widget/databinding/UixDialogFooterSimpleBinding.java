/*
 * Holds typed references to six views of the uix_dialog_footer_simple layout under a LinearLayout
 * root: the NormalTextViews tvLeft, tvMiddle and tvRight, and the plain Views h, v1 and v2. Both
 * inflate overloads end in bind. bind checks the ids in the order h, tv_left, tv_middle, tv_right,
 * v1, v2 and throws on the first missing one, so a constructed binding never holds a null field.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixDialogFooterSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View h;

  @NonNull
  public final NormalTextView tvLeft;

  @NonNull
  public final NormalTextView tvMiddle;

  @NonNull
  public final NormalTextView tvRight;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private; reached only after bind has found all six views.
   */
  private UixDialogFooterSimpleBinding(@NonNull LinearLayout rootView, @NonNull View h,
      @NonNull NormalTextView tvLeft, @NonNull NormalTextView tvMiddle,
      @NonNull NormalTextView tvRight, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.h = h;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UixDialogFooterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UixDialogFooterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params, while false keeps the inflated root as the return value.
    // Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.uix_dialog_footer_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UixDialogFooterSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.h;
      View h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_left;
      NormalTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      NormalTextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      NormalTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UixDialogFooterSimpleBinding((LinearLayout) rootView, h, tvLeft, tvMiddle,
          tvRight, v1, v2);
    }
    // Example: if h, tv_left and tv_middle are found but tv_right is not, id is R.id.tv_right
    // here, and later ids such as v1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
