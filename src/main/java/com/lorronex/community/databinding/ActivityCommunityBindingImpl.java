/*
 * Binds activity_community. The constructor collects two slots: the root, a ConstraintLayout from
 * com.lorronex.view, at 0 and the content FrameLayout at 1. It casts the second into the
 * superclass and keeps the root privately. With no variables or observed fields, the dirty flag is
 * the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityBindingImpl extends ActivityCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content takes slot 1, so the 2 passed to mapBindings covers this slot plus the root.
        sViewsWithIds.put(R.id.content, 1);
    }

    // views
    @NonNull
    private final com.lorronex.view.ConstraintLayout mboundView0;

    public ActivityCommunityBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCommunityBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
        );
        this.mboundView0 = (com.lorronex.view.ConstraintLayout) bindings[0];
        // This clears the root's tag before setRootTag records the binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has run by this point, so this replaces its all-ones value with
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so the answer is true from construction until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so execution just resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
