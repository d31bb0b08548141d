/*
 * Connects the views of activity_set_password to its binding fields and keeps the included title
 * bar binding in step with this one. mapBindings fills an 11-slot array from two tables: the
 * include table puts the title bar binding in slot 1, and the id table places the other views in
 * slots 2 to 10, with the root in slot 0. The title bar is the one observed local field, so its
 * change notices arrive at onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to it. Bit 0x1 marks a title bar change and bit 0x2 a full
 * invalidation.
 */
package com.obvofen.app_jp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.BR;
import com.obvofen.app_jp.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots. setIncludes on slot 0, the root, says the layout_title_bar
        // include fills slot 1 with a binding from lib_base's layout instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.obvofen.lib_base.R.layout.layout_title_bar});
        // Slots 2 to 10 follow the include; each number must match the cast at the same slot in
        // the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llVerificationContainer, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.etVerification, 4);
        sViewsWithIds.put(R.id.btGetCode, 5);
        sViewsWithIds.put(R.id.btVerificationConfirm, 6);
        sViewsWithIds.put(R.id.llPasswordContainer, 7);
        sViewsWithIds.put(R.id.etConfirmPassword, 8);
        sViewsWithIds.put(R.id.etConfirmPasswordAgain, 9);
        sViewsWithIds.put(R.id.btConfirmPassword, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. That field is the title bar binding, so
        // local field id 0 in onFieldChange refers to it.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.obvofen.lib_base.databinding.LayoutTitleBarBinding) bindings[1]
            );
        // Registers mTitle as local field 0 and makes this binding its container, so its change
        // notices reach onFieldChange and its rebinds run through this binding.
        setContainedBinding(this.mTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The child is invalidated too, so both have
                // pending work before the single rebind request.
                mDirtyFlags = 0x2L;
        }
        mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar counts as pending here. For example, own flags of 0
        // with an invalidated title bar still return true.
        if (mTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTitle((com.obvofen.lib_base.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitle(com.obvofen.lib_base.databinding.LayoutTitleBarBinding MTitle, int fieldId) {
        // Only a whole-object change sets 0x1; a notice about a single property returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, then the title bar's own pending bindings run as part
            // of this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
