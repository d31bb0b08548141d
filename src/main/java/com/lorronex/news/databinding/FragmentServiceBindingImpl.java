/*
 * Concrete binding for the service screen, which also drives the nested binding of its included
 * top bar. The include table and the id table together fill five slots, and the top bar's child
 * binding is registered as observed local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child, so invalidating or running
 * this binding also invalidates or runs the top bar's. The view model is stored but no expression
 * reads it.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count passed to mapBindings. setIncludes(0, ...) means the
        // include sits under the root, slot 0, and its binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar_service"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.layout_bar_service});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 holds the included top-bar
        // binding.
        sViewsWithIds.put(R.id.v_splic_top, 2);
        sViewsWithIds.put(R.id.sr_layout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, included bar, and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for observing viewTopBar as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.lorronex.news.databinding.LayoutBarServiceBinding) bindings[1]
            );
        // The root RelativeLayout has no id entry, so it is kept privately from slot 0 instead of
        // in a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding so that its changes reach onFieldChange under local field 0.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit for this binding; the child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        // Without this call, the top bar would keep its stale bindings after a full invalidate.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.TabServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.TabServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any lifecycle-aware bindings inside the top bar also follow
        // it.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the viewTopBar binding registered in the constructor; other ids
                // return false.
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarServiceBinding ViewTopBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty, by setting bit 0x1. Any
        // specific field id returns false.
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
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(viewTopBar);
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll, since field initializers run
     * before the constructor body after super.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
