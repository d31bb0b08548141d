/*
 * Concrete binding for this layout, built from 11 slots: 0 is the root LinearLayout, 1 the
 * included fragment_setting_bar binding, and 2 to 10 the views listed by id. A dirty mask tracks
 * pending work. invalidateAll sets it, invalidates the bar and requests a rebind; executeBindings
 * clears it and runs the bar's bindings; hasPendingBindings checks both. The bar is the only
 * observed local field, so its whole-object change reports arrive in onFieldChange as slot 0.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentModifyPasswordBycodeBindingImpl extends FragmentModifyPasswordBycodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 slots in all; the include sits under slot 0 and its binding goes into slot 1, which
        // the constructor casts to FragmentSettingBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_setting_bar"},
            new int[] {1},
            new int[] {R.layout.fragment_setting_bar});
        // Slots 2 to 10 are found by view id; slots 0 and 1 come from the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_splic_top, 2);
        sViewsWithIds.put(R.id.linearLayout_bg, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.input_phone, 5);
        sViewsWithIds.put(R.id.get_checkcode_btn, 6);
        sViewsWithIds.put(R.id.input_auth, 7);
        sViewsWithIds.put(R.id.input_password, 8);
        sViewsWithIds.put(R.id.input_password2, 9);
        sViewsWithIds.put(R.id.submit_Btn, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentModifyPasswordBycodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array entry per slot in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPasswordBycodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the bar. The casts follow the parent's parameter order, not
        // slot order; for example, slot 6 becomes getCheckcodeBtn, slot 5 inputPhone and slot 0
        // linearLayoutParent.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of the bar, so rebinds that the bar requests go through
        // this binding.
        setContainedBinding(this.actionBarLayout);
        // Clears the root's lookup tag so that setRootTag can store this binding on it.
        this.linearLayoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; the bar is invalidated as well so its own
                // views are rebound in the next pass.
                mDirtyFlags = 0x4L;
        }
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this mask is nonzero or the bar has pending work. After invalidateAll the mask is
     * 0x4, so this returns true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value that is not a
     * SettingLoginViewModel throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Gives the bar the same lifecycle owner as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.lorronex.news.databinding.FragmentSettingBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true; a single-property change returns false.
     */
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.FragmentSettingBarBinding ActionBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is reset under the lock before the bar binds, so a change flagged during the bar's
     * pass leaves a new nonzero mask.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarLayout);
    }
}
