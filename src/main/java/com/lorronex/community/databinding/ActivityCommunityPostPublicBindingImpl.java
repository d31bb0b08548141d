/*
 * Concrete binding for the post layout: a static table gives each of thirty-five view ids an array
 * slot, and mapBindings fills that array by walking the inflated tree. The constructor then casts
 * every slot into the matching parent field. Variables and observable fields are ignored, so the
 * dirty flag only records that a rebind is due, and executeBindings just clears it.
 */
package com.lorronex.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityPostPublicBindingImpl extends ActivityCommunityPostPublicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layout gets its own nested binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 35 follow the table order here and slot 0 is kept for the root, so a new id
        // must take slot 36 and raise the array size below.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_publish, 4);
        sViewsWithIds.put(R.id.scroll_root_layout, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.edit_title, 7);
        sViewsWithIds.put(R.id.edit_content, 8);
        sViewsWithIds.put(R.id.count_tv, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.video_layout, 11);
        sViewsWithIds.put(R.id.iv_video_view, 12);
        sViewsWithIds.put(R.id.video_time, 13);
        sViewsWithIds.put(R.id.iv_video_close, 14);
        sViewsWithIds.put(R.id.cl_vote, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.rlv_vote, 17);
        sViewsWithIds.put(R.id.tv_btn, 18);
        sViewsWithIds.put(R.id.iv_background, 19);
        sViewsWithIds.put(R.id.iv_vote_close, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.console_layout, 22);
        sViewsWithIds.put(R.id.location_layout, 23);
        sViewsWithIds.put(R.id.icon_sex, 24);
        sViewsWithIds.put(R.id.local, 25);
        sViewsWithIds.put(R.id.bottom_panel_layout, 26);
        sViewsWithIds.put(R.id.type_layout, 27);
        sViewsWithIds.put(R.id.icon_circle, 28);
        sViewsWithIds.put(R.id.type, 29);
        sViewsWithIds.put(R.id.button_image, 30);
        sViewsWithIds.put(R.id.button_video, 31);
        sViewsWithIds.put(R.id.button_talk, 32);
        sViewsWithIds.put(R.id.button_post_sign_up, 33);
        sViewsWithIds.put(R.id.button_post_image, 34);
        sViewsWithIds.put(R.id.button_post_text, 35);
    }
    // views
    @NonNull
    private final com.lorronex.view.ConstraintLayout mboundView0;

    public ActivityCommunityPostPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers slot 0 for the root plus slots 1 to 35; the size must exceed the largest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityPostPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so the slots jump around:
        // appBarLayout takes slot 1, bottomPanelLayout slot 26 and buttonImage slot 30. Any slot
        // whose view is of another class throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.lorronex.kt.common.view.CEditText) bindings[8]
            , (com.lorronex.kt.common.view.EditTextTitle) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, of a project ConstraintLayout type distinct from the androidx one
        // used for clVote and videoLayout.
        this.mboundView0 = (com.lorronex.view.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from the view later.
        setRootTag(root);
        // The initializer left mDirtyFlags at all ones; this sets it to 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules the rebind rather than doing it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, nothing is observed, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Only resets the flag; no view value is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
