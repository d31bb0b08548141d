/*
 * Concrete binding for the number search layout. A static id-to-slot table drives mapBindings,
 * which collects 14 views, root included, and the private constructor forwards them to the
 * abstract holder in parameter order. The view model is stored but read by no binding expression,
 * so a binding pass only resets the dirty flags, which are guarded by the instance lock.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SearchNumberViewModel;

public class FragmentSearchNumberLayoutBindingImpl extends FragmentSearchNumberLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 13, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_top_bar, 1);
        sViewsWithIds.put(R.id.rl_title_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_search_btn, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.search_key_word_edit_text, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.tv_search_select, 8);
        sViewsWithIds.put(R.id.history_hot_layout, 9);
        sViewsWithIds.put(R.id.history_search_text, 10);
        sViewsWithIds.put(R.id.iv_history_search_del, 11);
        sViewsWithIds.put(R.id.search_history_list, 12);
        sViewsWithIds.put(R.id.search_layout, 13);
    }

    public FragmentSearchNumberLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the 13 id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNumberLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, the
        // first argument is historyHotLayout, taken from slot 9 as listed in the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the mapping tag from the root and then stores this binding on it with
        // setRootTag.
        this.view.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and asks for a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs into, any earlier flags with a single set bit.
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
        // Returns true only for BR.viewModel; every other variable id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((SearchNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchNumberViewModel ViewModel) {
        // Just stores the reference; no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here (local field count 0), so changes are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced in the constructor by invalidateAll, since field initializers run before the
     * constructor body that follows super.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
