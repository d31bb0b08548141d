/*
 * Builds the concrete binding for the settings message layout, which includes the bar layout as a
 * nested binding. mapBindings fills a 21-slot array with the root at slot 0, the included bar
 * binding at slot 1 and the other views at slots 2 to 20. The bar binding is registered as local
 * field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to it, and a full change in it sets bit 0 of the dirty flags. The view model is only stored.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSettingMessageBindingImpl extends FragmentSettingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the array at 21. setIncludes on slot 0 declares one include in the root: the tag
        // name, its slot (1) and its layout id sit at the same index of the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_setting_bar"},
            new int[] {1},
            new int[] {R.layout.fragment_setting_bar});
        // Plain view ids start at slot 2 because slots 0 and 1 are taken by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_splic_top, 2);
        sViewsWithIds.put(R.id.rl_system_message, 3);
        sViewsWithIds.put(R.id.tv_system_title, 4);
        sViewsWithIds.put(R.id.tv_system_message_count, 5);
        sViewsWithIds.put(R.id.rl_history_message, 6);
        sViewsWithIds.put(R.id.tv_history_title, 7);
        sViewsWithIds.put(R.id.tv_history_message_count, 8);
        sViewsWithIds.put(R.id.rl_action_message, 9);
        sViewsWithIds.put(R.id.tv_action_title, 10);
        sViewsWithIds.put(R.id.tv_action_message_count, 11);
        sViewsWithIds.put(R.id.rl_circle_message, 12);
        sViewsWithIds.put(R.id.tv_circle_title, 13);
        sViewsWithIds.put(R.id.tv_circle_message_count, 14);
        sViewsWithIds.put(R.id.v_splic, 15);
        sViewsWithIds.put(R.id.tv_private_message, 16);
        sViewsWithIds.put(R.id.tv_private_title, 17);
        sViewsWithIds.put(R.id.tv_private_message_count, 18);
        sViewsWithIds.put(R.id.swipe_refresh, 19);
        sViewsWithIds.put(R.id.news_list, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is taken by actionBarLayout. bindings[1] already holds a
        // FragmentSettingBarBinding built from the include, so it is cast to that type rather than
        // to a view.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of actionBarLayout, so rebinds the child requests are
        // run through this binding.
        setContainedBinding(this.actionBarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets bit 2 for a full rebind; bit 0 belongs to actionBarLayout changes. The
                // child is invalidated too, so both bindings are pending afterwards.
                mDirtyFlags = 0x4L;
        }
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
        // The child is asked only when this binding's own flags are zero; either side being
        // non-zero means pending.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes the same lifecycle as this binding.
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bar binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.lorronex.news.databinding.FragmentSettingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.FragmentSettingBarBinding ActionBarLayout, int fieldId) {
        // Only a BR._all change sets bit 0 (0x1) and returns true. A change to a single field
        // returns false and leaves the flags as they are.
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
            mDirtyFlags = 0;
        }
        // After the flags are cleared, executeBindingsOn runs the child's pending bindings, so the
        // bar is updated even though this binding writes no view of its own.
        executeBindingsOn(actionBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
