/*
 * Gives typed access to a list layout whose root is a FrameLayout holding an empty view, a
 * recycler view and a shadow view. inflate builds the layout, adds it to a parent only if asked,
 * and hands the new root to bind. bind finds the three children by id and fails on the first one
 * that is missing.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.drarebex.uix.widget.R;
import me.drarebex.uix.widget.rv.EmptySupportRecyclerView;
import me.drarebex.uix.widget.rv.EmptyView;
import me.drarebex.uix.widget.rv.ListShadowView;

public final class UixLayoutSimpleListBinding implements ViewBinding {
    /**
     * The same object that inflate created or that was passed to bind, narrowed to FrameLayout by
     * the cast in bind.
     */
    private final FrameLayout rootView;

    @NonNull public final EmptyView ev;

    @NonNull public final EmptySupportRecyclerView rv;

    @NonNull public final ListShadowView v;

    private UixLayoutSimpleListBinding(@NonNull FrameLayout rootView, @NonNull EmptyView ev,
            @NonNull EmptySupportRecyclerView rv, @NonNull ListShadowView v) {
        this.rootView = rootView;
        this.ev = ev;
        this.rv = rv;
        this.v = v;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UixLayoutSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UixLayoutSimpleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters for the root, while the flag
        // below decides whether to attach it.
        View root = inflater.inflate(R.layout.uix_layout_simple_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UixLayoutSimpleListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ev;
            EmptyView ev = rootView.findViewById(id);
            if (ev == null) {
                break missingId;
            }

            id = R.id.rv;
            EmptySupportRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.v;
            ListShadowView v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout. Any other root type throws
            // ClassCastException even after all three children were found.
            return new UixLayoutSimpleListBinding((FrameLayout) rootView, ev, rv, v);
        }
        // id still holds the last id tried, which is the missing one, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
