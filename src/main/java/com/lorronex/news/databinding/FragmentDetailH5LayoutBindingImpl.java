/*
 * Implements the H5 detail binding over four slots: the root ConstraintLayout at 0, the included
 * bar at 1, and two FrameLayouts found by ID at 2 and 3. It keeps a synchronized dirty mask. The
 * mask is set on invalidation or on whole-object bar changes, and executeBindings clears it and
 * reruns only the bar's bindings. No variables are held, so setVariable accepts any id.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentDetailH5LayoutBindingImpl extends FragmentDetailH5LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, which must agree with the 4 passed to mapBindings; the constructor reads
        // indexes 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // The constructor casts follow these slots: fl_content's slot 3 becomes the first view
        // argument and web_view_layout's slot 2 the last.
        sViewsWithIds.put(R.id.web_view_layout, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentDetailH5LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailH5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 also serves as headLayout, so the root view is exposed as a field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the root's tag now that mapping is done.
        this.headLayout.setTag(null);
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2. Bit 0x1 is set only by onChangeViewTopBar.
                mDirtyFlags = 0x2L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clear mask, pending work is reported if the bar has changes it has not yet
        // applied.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the bar runs, so later changes set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
