/*
 * Connects the search layout's views to the abstract holder above. A static table maps each view
 * id to a slot index, mapBindings fills an array of views from the inflated tree by those indices,
 * and the private constructor passes the slots to the superclass in its parameter order. The
 * layout has no expressions that read the view model, so setViewModel only stores the reference
 * and executeBindings just clears the dirty flags. Every read and write of mDirtyFlags happens
 * under the instance lock, so invalidateAll, hasPendingBindings and executeBindings see a
 * consistent value.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSearchLayoutBindingImpl extends FragmentSearchLayoutBinding  {

    /**
     * Null because this layout includes no nested bindings, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 belongs to the root view; the ids fill slots 1
        // through 26.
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
        sViewsWithIds.put(R.id.clear_all_history, 13);
        sViewsWithIds.put(R.id.hot_iv, 14);
        sViewsWithIds.put(R.id.hot_search_text, 15);
        sViewsWithIds.put(R.id.hot_search_list, 16);
        sViewsWithIds.put(R.id.line_hot_search, 17);
        sViewsWithIds.put(R.id.qz_iv, 18);
        sViewsWithIds.put(R.id.qz_search_text, 19);
        sViewsWithIds.put(R.id.qz_search_list, 20);
        sViewsWithIds.put(R.id.line_topic_search, 21);
        sViewsWithIds.put(R.id.jq_iv, 22);
        sViewsWithIds.put(R.id.jq_search_text, 23);
        sViewsWithIds.put(R.id.banner_top_iv, 24);
        sViewsWithIds.put(R.id.view_bottom, 25);
        sViewsWithIds.put(R.id.search_layout, 26);
    }

    public FragmentSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 is 26 id slots plus the root slot, which matches the highest index used
        // in the table (26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the table's slot for that view. For example,
        // R.id.banner_top_iv is put at 24, so bindings[24] becomes bannerTopIv. The local field
        // count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[24]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[25]
            );
        // Clears the tag that mapBindings read on the root; setRootTag then records this binding
        // on the root view.
        this.view.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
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
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A value of
        // the wrong type for viewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SearchNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SearchNewsViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a model does not trigger a
        // binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on the model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor returns but before the rest of this
     * constructor's body, so invalidateAll replaces the all-ones value with 0x2 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
