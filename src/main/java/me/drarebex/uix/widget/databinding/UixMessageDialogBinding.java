/*
 * Binds a dialog layout with a LinearLayout root that holds an image, a progress bar and a
 * NormalTextView. bind checks img first, then takes the root itself as ll, then checks pb and tv.
 * The first missing id stops the search and is reported by its resource name.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.text.NormalTextView;

public final class UixMessageDialogBinding implements ViewBinding {
    /**
     * Shared with ll. getRoot and the ll field return the same view.
     */
    private final LinearLayout rootView;

    @NonNull public final AppCompatImageView img;

    @NonNull public final LinearLayout ll;

    @NonNull public final ProgressBar pb;

    @NonNull public final NormalTextView tv;

    private UixMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView img,
            @NonNull LinearLayout ll, @NonNull ProgressBar pb, @NonNull NormalTextView tv) {
        this.rootView = rootView;
        this.img = img;
        this.ll = ll;
        this.pb = pb;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UixMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UixMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only provides layout parameters at this point.
        View root = inflater.inflate(R.layout.uix_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UixMessageDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            AppCompatImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // Taken from the root rather than found by id. Because it comes after the img check, a
            // layout without img reports that missing id, while a root that has img but is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv;
            NormalTextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Reached only when img, pb and tv were all found and the root cast succeeded.
            return new UixMessageDialogBinding((LinearLayout) rootView, img, ll, pb, tv);
        }
        // id names whichever of img, pb or tv was looked up last, which is the one that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
