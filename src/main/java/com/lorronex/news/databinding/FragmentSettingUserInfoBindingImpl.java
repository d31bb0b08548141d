/*
 * Builds the concrete binding for the user-info settings screen. A static table gives each view
 * with an ID a slot, mapBindings fills a 49-entry array from the inflated tree, and the
 * constructor hands those slots to the superclass as typed view references. The binding holds one
 * variable, the view model, but writes no view properties when it runs, so its dirty-flag cycle
 * only goes from set in invalidateAll to cleared in executeBindings. Every flag read and write
 * locks on the instance.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSettingUserInfoBindingImpl extends FragmentSettingUserInfoBinding  {

    /**
     * There are no included layouts, so mapBindings fills only the root slot and the slots of
     * views with IDs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its index in the bindings array. Index 0 is the root, so these 48
        // entries take indexes 1 to 48 and the array needs 49 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.rl_save, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.view_icon, 5);
        sViewsWithIds.put(R.id.head_other, 6);
        sViewsWithIds.put(R.id.iv_user_icon, 7);
        sViewsWithIds.put(R.id.nick_name, 8);
        sViewsWithIds.put(R.id.nick_title, 9);
        sViewsWithIds.put(R.id.iv_nick_name, 10);
        sViewsWithIds.put(R.id.tv_nick_name, 11);
        sViewsWithIds.put(R.id.real_name, 12);
        sViewsWithIds.put(R.id.real_title, 13);
        sViewsWithIds.put(R.id.iv_real_name, 14);
        sViewsWithIds.put(R.id.real_et, 15);
        sViewsWithIds.put(R.id.introduction_name, 16);
        sViewsWithIds.put(R.id.introduction_title, 17);
        sViewsWithIds.put(R.id.iv_introduction_name, 18);
        sViewsWithIds.put(R.id.introduction_et, 19);
        sViewsWithIds.put(R.id.grade_name, 20);
        sViewsWithIds.put(R.id.grade_title, 21);
        sViewsWithIds.put(R.id.iv_grade_name, 22);
        sViewsWithIds.put(R.id.grade_et, 23);
        sViewsWithIds.put(R.id.integral_name, 24);
        sViewsWithIds.put(R.id.integral_title, 25);
        sViewsWithIds.put(R.id.iv_integral_name, 26);
        sViewsWithIds.put(R.id.integral_et, 27);
        sViewsWithIds.put(R.id.bing, 28);
        sViewsWithIds.put(R.id.tv_bing_text, 29);
        sViewsWithIds.put(R.id.iv_bing, 30);
        sViewsWithIds.put(R.id.tv_bing, 31);
        sViewsWithIds.put(R.id.birthDay, 32);
        sViewsWithIds.put(R.id.iv_birthDay, 33);
        sViewsWithIds.put(R.id.tv_birthDay, 34);
        sViewsWithIds.put(R.id.sex, 35);
        sViewsWithIds.put(R.id.iv_sex, 36);
        sViewsWithIds.put(R.id.tv_sex, 37);
        sViewsWithIds.put(R.id.email_name, 38);
        sViewsWithIds.put(R.id.email_title, 39);
        sViewsWithIds.put(R.id.iv_email_name, 40);
        sViewsWithIds.put(R.id.tv_email_name, 41);
        sViewsWithIds.put(R.id.region, 42);
        sViewsWithIds.put(R.id.iv_region, 43);
        sViewsWithIds.put(R.id.tv_region, 44);
        sViewsWithIds.put(R.id.trade, 45);
        sViewsWithIds.put(R.id.iv_trade, 46);
        sViewsWithIds.put(R.id.tv_trade, 47);
        sViewsWithIds.put(R.id.loginOutbtn, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once through mapBindings to collect its views into a 49-slot array, then
        // delegates to the private constructor. The count must stay one more than the highest
        // index in sViewsWithIds, or a view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentSettingUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so the order must match the superclass
        // constructor's parameters and each cast must match the view type in that slot; a mismatch
        // throws ClassCastException or wires the wrong view to a field. The 0 is the number of
        // observed local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[48]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag inflation left on the root view, before setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than ORing it in, which drops the
                // all-ones initial value. Any nonzero value makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of running it here, so several
        // invalidations before the next frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model ID is accepted. For that ID the value is cast, so an object of
        // another type throws ClassCastException. Any other ID returns false, telling the caller
        // the value was not stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so assigning
        // a view model changes no views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so no change notification ever leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag. Nothing is written to the views, so a pass only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
