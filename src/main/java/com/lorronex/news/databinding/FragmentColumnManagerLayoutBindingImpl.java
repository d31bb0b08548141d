/*
 * Fills in the column-manager binding. The constructor has mapBindings gather a twelve-slot array,
 * where slot 0 is the ScrollView root and slots 1 to 11 are the views listed in sViewsWithIds, and
 * hands slots 1 to 11 to the base constructor. setVariable routes BR.viewModel to setViewModel,
 * which only stores the reference. A dirty-flag word under the instance lock is set by
 * invalidateAll and cleared by executeBindings, which writes to no view.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentColumnManagerLayoutBindingImpl extends FragmentColumnManagerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ConstraintLayout with id view takes slot 1, so it is a mapped child, separate from
        // the ScrollView root in slot 0.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.history_search_text, 5);
        sViewsWithIds.put(R.id.edit_text_info, 6);
        sViewsWithIds.put(R.id.column_button, 7);
        sViewsWithIds.put(R.id.select_column_list, 8);
        sViewsWithIds.put(R.id.clear_all_history, 9);
        sViewsWithIds.put(R.id.hot_search_text, 10);
        sViewsWithIds.put(R.id.no_select_column_list, 11);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public FragmentColumnManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentColumnManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. backBtn is read from slot 4 because backBtn
        // maps to 4, clearAllHistory from slot 9, and the field named view comes last, from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit in place of the all-ones initial value, so
                // hasPendingBindings reports true until executeBindings clears it.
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
            setViewModel((com.lorronex.news.viewmodel.NewsColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsColumnViewModel ViewModel) {
        // Stores the reference only. No change notice or rebind follows, and executeBindings does
        // not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings, so that
            // method reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
