/*
 * Concrete binding for activity_circle_notice. On construction it walks the view tree once,
 * collects the root and six identified views into slots by id, and hands them to the superclass.
 * The layout declares no variables or observed fields, so the rebind cycle only sets and clears a
 * dirty flag.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCircleNoticeBindingImpl extends ActivityCircleNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is the root, so
        // seven entries are needed, which is the count passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.finish, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.editNotice, 5);
        sViewsWithIds.put(R.id.showNotice, 6);
    }

    // views
    @NonNull
    private final com.lorronex.view.LinearLayout mboundView0;

    public ActivityCircleNoticeBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCircleNoticeBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example, cancel
        // comes from slot 1 but divider from slot 4.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
            (android.view.View) bindings[4],
            (android.widget.EditText) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (com.lorronex.view.LinearLayout) bindings[0];
        // This clears the root's tag after mapping; setRootTag then records this binding on root
        // so that later lookups from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this after the field initializer has run, so the all-ones
            // start value becomes 0x1. Both are nonzero, so the binding stays pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This stores nothing and reports every variable id as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
