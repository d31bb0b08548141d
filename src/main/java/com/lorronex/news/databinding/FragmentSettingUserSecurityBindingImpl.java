/*
 * Concrete binding for the account-security layout, which includes the bar layout as a child
 * binding. The static tables give the root slot 0, the included bar binding slot 1 and the views
 * with IDs slots 2 to 17, filling an 18-entry array. The included binding is registered as local
 * field 0, so its changes reach onFieldChange and set a dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the child, so both
 * bindings refresh together.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSettingUserSecurityBindingImpl extends FragmentSettingUserSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers the layouts included inside slot 0, the root: the fragment_setting_bar include
        // becomes a binding stored in slot 1. The 18 must equal the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_setting_bar"},
            new int[] {1},
            new int[] {R.layout.fragment_setting_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.accountData, 3);
        sViewsWithIds.put(R.id.account_hint, 4);
        sViewsWithIds.put(R.id.modifyPassword, 5);
        sViewsWithIds.put(R.id.cancellation, 6);
        sViewsWithIds.put(R.id.social_hint, 7);
        sViewsWithIds.put(R.id.wechat, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.wechatName, 10);
        sViewsWithIds.put(R.id.qq, 11);
        sViewsWithIds.put(R.id.checkLabelqq, 12);
        sViewsWithIds.put(R.id.qqName, 13);
        sViewsWithIds.put(R.id.weibo, 14);
        sViewsWithIds.put(R.id.checkLabel, 15);
        sViewsWithIds.put(R.id.weiboName, 16);
        sViewsWithIds.put(R.id.login_out, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingUserSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingUserSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the included bar binding, which setContainedBinding below
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the child so its change notifications arrive here through onFieldChange with
        // localFieldId 0. Without this, changes in the bar would not mark this binding dirty.
        setContainedBinding(this.actionBarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full invalidation; bit 0x1 is set by the bar-change path below.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so its views are refreshed in the same pass.
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the included binding is, even if its own flags are
        // clear.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.FragmentSettingBarBinding ActionBarLayout, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets bit 0x1 and returns true. Any
        // other field ID returns false and leaves the flags alone.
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
            // Clears the flags under the lock before the child runs, so an invalidation that
            // arrives meanwhile sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work. This binding writes no views of its own.
        executeBindingsOn(actionBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
