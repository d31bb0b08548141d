/*
 * Wires the views of activity_publish_post into the fields of its abstract binding and runs the
 * data binding update cycle for it. A static table maps each view id to a slot index. The public
 * constructor has mapBindings walk the view tree into a 36-slot array, with the root in slot 0,
 * and the private constructor casts each slot to its field. One long of dirty flags, guarded by
 * synchronized blocks on the instance, records whether a rebind is pending; invalidateAll sets it
 * and executeBindings clears it, with no view values to update.
 */
package com.obvofen.app_jp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

/**
 * Concrete class that the library instantiates for this layout when inflate or bind is called on
 * the abstract type.
 */
public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding  {

    /**
     * Null here, so mapBindings resolves no included layouts and every slot is a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Numbering starts at
        // 1 because slot 0 holds the root, and each index must match the cast for that slot in the
        // private constructor. For example, R.id.toolbar maps to 2, which becomes the Toolbar
        // argument bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.tvPublish, 5);
        sViewsWithIds.put(R.id.scroll_root_layout, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.count_tv, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.video_layout, 12);
        sViewsWithIds.put(R.id.iv_video_view, 13);
        sViewsWithIds.put(R.id.video_time, 14);
        sViewsWithIds.put(R.id.iv_video_close, 15);
        sViewsWithIds.put(R.id.cl_vote, 16);
        sViewsWithIds.put(R.id.tv_msg, 17);
        sViewsWithIds.put(R.id.rlv_vote, 18);
        sViewsWithIds.put(R.id.tv_btn, 19);
        sViewsWithIds.put(R.id.iv_background, 20);
        sViewsWithIds.put(R.id.iv_vote_close, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.console_layout, 23);
        sViewsWithIds.put(R.id.type_layout, 24);
        sViewsWithIds.put(R.id.icon_circle, 25);
        sViewsWithIds.put(R.id.type, 26);
        sViewsWithIds.put(R.id.ivCircle, 27);
        sViewsWithIds.put(R.id.tvSelectedTopic, 28);
        sViewsWithIds.put(R.id.bottom_panel_layout, 29);
        sViewsWithIds.put(R.id.ivSelectTopic, 30);
        sViewsWithIds.put(R.id.button_image, 31);
        sViewsWithIds.put(R.id.button_video, 32);
        sViewsWithIds.put(R.id.button_post_sign_up, 33);
        sViewsWithIds.put(R.id.button_post_image, 34);
        sViewsWithIds.put(R.id.button_post_text, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 36 must exceed the highest slot index, 35, or mapBindings would have no room for
     * the last view.
     */
    public ActivityPublishPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed local fields. The casts follow the superclass parameter order, not the
     * slot numbers: bottomPanelLayout takes slot 29 while the next argument, buttonImage, takes
     * 31.
     */
    private ActivityPublishPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.lorronex.kt.common.view.CEditText) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (com.lorronex.kt.common.view.EditTextTitle) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has now been mapped into slot 0, and its tag is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that root
        // returns this instance.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full invalidation. The all-ones initial value
                // is overwritten here during construction, because field initializers run before
                // the constructor body.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of updating views inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags; for
            // example, the flags are 0x1 right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, matching the local field count of 0, so every change notice is reported as not
        // affecting this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole update, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
