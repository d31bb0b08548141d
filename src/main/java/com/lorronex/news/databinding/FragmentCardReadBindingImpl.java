/*
 * Fills in the card-read binding. The constructor has mapBindings collect the root and the vp2
 * view into a two-slot array, passes slot 1 to the base class and keeps slot 0 as the
 * RelativeLayout root. One dirty-flag word, guarded by the instance lock, records pending work.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentCardReadBindingImpl extends FragmentCardReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCardReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 2, with slot 0 for the root and slot 1 for vp2 as mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCardReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with one bit. Any nonzero
                // value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel, which tells the caller that this
            // layout has no such variable.
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsListViewModel ViewModel) {
        // Only stores the reference. No change notice or rebind is issued, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
