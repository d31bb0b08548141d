/*
 * Concrete binding for activity_circle_user_detail. The constructor walks the inflated tree once,
 * gathers the root and sixteen identified views into seventeen slots, and casts each one into its
 * superclass field. The layout binds no variables and observes no fields, so invalidating only
 * marks a dirty flag, rebinding only clears it, and setVariable stores nothing.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCircleUserDetailBindingImpl extends ActivityCircleUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 16, and slot 0 is kept for the root, hence the 17 passed to
        // mapBindings. Adding an id means updating this table, that count and the casts in the
        // constructor together.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingLayout, 2);
        sViewsWithIds.put(R.id.clInfo, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvCertification, 7);
        sViewsWithIds.put(R.id.tvFollowAction, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.tvLikes, 10);
        sViewsWithIds.put(R.id.tvFans, 11);
        sViewsWithIds.put(R.id.tvFollow, 12);
        sViewsWithIds.put(R.id.viewBgToolbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvNameTop, 15);
        sViewsWithIds.put(R.id.framelayout, 16);
    }

    public ActivityCircleUserDetailBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCircleUserDetailBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the public cl field instead of a private one. Other slots are
        // out of order here: ivBg is slot 4 and toolbar is slot 14.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (com.lorronex.view.CoordinatorLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2],
            (android.widget.FrameLayout) bindings[16],
            (com.google.android.material.imageview.ShapeableImageView) bindings[5],
            (android.widget.ImageView) bindings[4],
            (androidx.appcompat.widget.Toolbar) bindings[14],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[9],
            (com.lorronex.community.view.FollowNumView) bindings[11],
            (com.lorronex.community.view.FollowNumView) bindings[12],
            (com.lorronex.community.view.PersonalFollowTextView) bindings[8],
            (com.lorronex.community.view.FollowNumView) bindings[10],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[15],
            (android.view.View) bindings[13]
        );
        // Because cl is slot 0, this clears the root's own tag before setRootTag attaches this
        // binding to the root.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Rebind state is kept as a single bit. The constructor's call replaces the
            // initializer's all-ones value with 0x1, and requestRebind runs outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that executeBindings uses to write, so a concurrent
            // clear is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is true for any id, BR ids included, yet no value is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
