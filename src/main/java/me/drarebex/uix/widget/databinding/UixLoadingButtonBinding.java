/*
 * Binds a button layout whose root LinearLayout is itself the button container and holds a
 * progress bar and a text view. inflate creates the root, attaches it only when asked, and then
 * bind resolves the two children by id.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;

public final class UixLoadingButtonBinding implements ViewBinding {
    /**
     * Refers to the same object as llBtn. Both fields end up holding the root passed to bind.
     */
    private final LinearLayout rootView;

    @NonNull public final LinearLayout llBtn;

    @NonNull public final ProgressBar pb;

    @NonNull public final TextView text;

    private UixLoadingButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
            @NonNull ProgressBar pb, @NonNull TextView text) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.pb = pb;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UixLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UixLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built with parent's layout parameters but is not attached yet. That step is
        // left to the flag check below.
        View root = inflater.inflate(R.layout.uix_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UixLoadingButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llBtn needs no lookup because the root itself is that view. The cast throws
            // ClassCastException before any id is checked if the root is not a LinearLayout.
            LinearLayout llBtn = (LinearLayout) rootView;

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The root is passed twice: once as the binding's root and once as llBtn.
            return new UixLoadingButtonBinding((LinearLayout) rootView, llBtn, pb, text);
        }
        // Reached only after a break, so id holds either R.id.pb or R.id.text, whichever lookup
        // returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
