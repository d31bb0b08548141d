/*
 * Binds the local-news tab layout to typed view fields. The static table gives 14 view ids the
 * slots 1 to 14, mapBindings fills a 15-element array from the inflated tree with the root at slot
 * 0, and the private constructor casts each slot and passes it to the parent constructor.
 * setVariable accepts only the view model and stores it. A synchronized dirty-flag long is set by
 * invalidateAll, reported by hasPendingBindings and reset by executeBindings.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

public class FragmentTabLocalBindingImpl extends FragmentTabLocalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout view id with its index in the bindings array, so R.id.banner at
        // 7 means bindings[7] is later cast to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.head_img1, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.head_search_layout, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.search_tv, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.zjz_iv, 9);
        sViewsWithIds.put(R.id.bg_layout, 10);
        sViewsWithIds.put(R.id.channel_glide_relativeLayout, 11);
        sViewsWithIds.put(R.id.add_column, 12);
        sViewsWithIds.put(R.id.news_column_listView, 13);
        sViewsWithIds.put(R.id.news_pager, 14);
    }

    public FragmentTabLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 sizes the array as the 14 id slots plus slot 0 for the root; a smaller count
        // would leave the higher indices out of range for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTabLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, so bindings[0], the
        // root, arrives as a LinearLayout. The 0 is the local observable field count, so no
        // observer slots are reserved and onFieldChange receives nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        // The root's tag is cleared before setRootTag stores this binding on root, so a later
        // lookup of the binding from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, and any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
        // An id other than BR.viewModel returns false, telling the caller this layout declares no
        // such variable; a mismatched object under this id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NewsColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsColumnViewModel ViewModel) {
        // Only the field is written: no dirty bit is set and no rebind is requested, so views do
        // not change when the model is replaced.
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
