/*
 * Fills in the city-switch binding. The constructor asks mapBindings for a twelve-slot array,
 * where slot 0 is the RelativeLayout root and slots 1 to 11 are the views listed in sViewsWithIds,
 * and hands those views to the base constructor. setVariable routes a BR id to one of the two
 * model setters, which only store references. A dirty-flag word under the instance lock tracks
 * pending work: invalidateAll sets it and executeBindings clears it, updating no view.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentCitySwitchListBindingImpl extends FragmentCitySwitchListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array, and the constructor reads the views
        // back by these numbers. Changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.relativeLayout_title_bar, 1);
        sViewsWithIds.put(R.id.btn_return, 2);
        sViewsWithIds.put(R.id.details_textview_title, 3);
        sViewsWithIds.put(R.id.dividing_line, 4);
        sViewsWithIds.put(R.id.subscribe_main_layout, 5);
        sViewsWithIds.put(R.id.my_category_text, 6);
        sViewsWithIds.put(R.id.text_item_gps, 7);
        sViewsWithIds.put(R.id.host_city, 8);
        sViewsWithIds.put(R.id.host_city_list_item, 9);
        sViewsWithIds.put(R.id.host_region, 10);
        sViewsWithIds.put(R.id.host_region_list_item, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCitySwitchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCitySwitchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. btnReturn comes
        // first and is read from slot 2 because btn_return maps to 2; detailsTextviewTitle follows
        // from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit in place of the all-ones initial value, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // locationModel is tested before viewModel. An id that matches neither leaves both fields
        // unchanged and returns false.
        if (BR.locationModel == variableId) {
            setLocationModel((com.lorronex.news.viewmodel.LocationViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationModel(@Nullable com.lorronex.news.viewmodel.LocationViewModel LocationModel) {
        // Stores the reference without a change notice or rebind, and executeBindings does not
        // read it.
        this.mLocationModel = LocationModel;
    }
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsListViewModel ViewModel) {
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
