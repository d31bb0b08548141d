/*
 * Wraps a layout that has an empty-state group and a loading group, and gives typed, non-null
 * handles to its image, text, progress and container views. A caller either inflates the layout
 * straight into an existing parent with inflate, or passes an already built hierarchy to bind.
 * Both paths end in bind, which looks up each required child by id and stops at the first one it
 * cannot find. The private constructor only stores what bind found, so every instance holds all
 * eight children.
 */
package me.drarebex.uix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import me.drarebex.uix.widget.R;

/**
 * The binding class for uix_layout_empty_view
 */
public final class UixLayoutEmptyViewBinding implements ViewBinding {
    /**
     * Set to whatever view bind received. After inflate this is the parent that was passed in, not
     * a view created from the layout.
     */
    private final View rootView;

    @NonNull public final AppCompatImageView ivEmpty;

    @NonNull public final AppCompatImageView ivLoading;

    @NonNull public final LinearLayout llEmpty;

    @NonNull public final LinearLayout llLoading;

    @NonNull public final ProgressBar pb;

    @NonNull public final AppCompatTextView tvEmptyDetail;

    @NonNull public final AppCompatTextView tvEmptyTitle;

    @NonNull public final AppCompatTextView tvLoading;

    private UixLayoutEmptyViewBinding(@NonNull View rootView, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivLoading, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llLoading, @NonNull ProgressBar pb,
            @NonNull AppCompatTextView tvEmptyDetail, @NonNull AppCompatTextView tvEmptyTitle,
            @NonNull AppCompatTextView tvLoading) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.ivLoading = ivLoading;
        this.llEmpty = llEmpty;
        this.llLoading = llLoading;
        this.pb = pb;
        this.tvEmptyDetail = tvEmptyDetail;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Always attaches: the layout's views become children of parent, and then parent itself is
     * searched and becomes the root. A null parent is rejected first with a NullPointerException
     * whose message is "parent".
     */
    @NonNull
    public static UixLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.uix_layout_empty_view, parent);
        return bind(parent);
    }

    @NonNull
    public static UixLayoutEmptyViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so when a break leaves the labeled block it
        // still names the missing view. For example, if iv_empty is found but iv_loading is not,
        // the message carries iv_loading's resource name.
        int id;
        missingId: {
            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            AppCompatImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_empty_detail;
            AppCompatTextView tvEmptyDetail = rootView.findViewById(id);
            if (tvEmptyDetail == null) {
                break missingId;
            }

            id = R.id.tv_empty_title;
            AppCompatTextView tvEmptyTitle = rootView.findViewById(id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            AppCompatTextView tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            // Reached only when all eight lookups, in the order above, returned non-null.
            return new UixLayoutEmptyViewBinding(rootView, ivEmpty, ivLoading, llEmpty, llLoading, pb, tvEmptyDetail, tvEmptyTitle, tvLoading);
        }
        // Reached only through a break. A missing child is reported as a NullPointerException
        // rather than as a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
