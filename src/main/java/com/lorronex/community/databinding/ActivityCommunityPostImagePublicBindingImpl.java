/*
 * Concrete binding for the image-post layout. Its static table assigns each of eighteen view ids a
 * slot in an array, and mapBindings fills that array by walking the inflated tree. The constructor
 * then casts each slot into the matching parent field. Variables and observable fields are
 * ignored, so the dirty flag only records that a rebind was requested, and executeBindings merely
 * clears it.
 */
package com.lorronex.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityPostImagePublicBindingImpl extends ActivityCommunityPostImagePublicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layout gets its own nested binding.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; the largest slot, 18, sets
        // the minimum array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.select_rv, 3);
        sViewsWithIds.put(R.id.sign_up_layout, 4);
        sViewsWithIds.put(R.id.sign_up_tv, 5);
        sViewsWithIds.put(R.id.userLimit, 6);
        sViewsWithIds.put(R.id.start_date_layout, 7);
        sViewsWithIds.put(R.id.start_data_tv, 8);
        sViewsWithIds.put(R.id.start_date_other, 9);
        sViewsWithIds.put(R.id.end_date_layout, 10);
        sViewsWithIds.put(R.id.end_data_tv, 11);
        sViewsWithIds.put(R.id.end_date_other, 12);
        sViewsWithIds.put(R.id.select_layout, 13);
        sViewsWithIds.put(R.id.switchPush, 14);
        sViewsWithIds.put(R.id.background_layout, 15);
        sViewsWithIds.put(R.id.background_title_tv, 16);
        sViewsWithIds.put(R.id.background_iv, 17);
        sViewsWithIds.put(R.id.create_text, 18);
    }
    // views
    @NonNull
    private final com.lorronex.view.ConstraintLayout mboundView0;

    public ActivityCommunityPostImagePublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, so the array covers the root at index 0 plus the
        // 18 id-mapped views; a smaller size would leave create_text at slot 18 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityPostImagePublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's alphabetical order, so the slots appear shuffled:
        // backgroundIv comes first but takes slot 17, because background_iv was put at 17 above. A
        // view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (me.drarebex.uix.widget.button.SwitchButton) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (com.lorronex.view.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker used to find it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be mapped back to its binding later.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call resets it to 1 before
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after releasing the lock; requestRebind schedules executeBindings rather than
        // running it here.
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
        // The variable is neither stored nor checked, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all a rebind does; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
