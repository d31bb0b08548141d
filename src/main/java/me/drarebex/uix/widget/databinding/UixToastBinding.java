/*
 * Binds a toast layout whose root is a ShadowLayout holding a single text view. inflate builds the
 * root, attaching it only when asked, and bind finds the text view by id before casting the root.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.layout.ShadowLayout;

public final class UixToastBinding implements ViewBinding {
    /**
     * Narrowed to ShadowLayout by the cast in bind, so getRoot can return that type directly.
     */
    private final ShadowLayout rootView;

    @NonNull
    public final TextView toastText;

    private UixToastBinding(@NonNull ShadowLayout rootView, @NonNull TextView toastText) {
        this.rootView = rootView;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UixToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached toast root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UixToastBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout parameters without adding
        // the view yet.
        View root = inflater.inflate(R.layout.uix_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UixToastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toastText;
            TextView toastText = rootView.findViewById(id);
            if (toastText == null) {
                break missingId;
            }

            // The cast runs only after toastText was found. A root that is not a ShadowLayout then
            // throws ClassCastException.
            return new UixToastBinding((ShadowLayout) rootView, toastText);
        }
        // Only toastText can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
