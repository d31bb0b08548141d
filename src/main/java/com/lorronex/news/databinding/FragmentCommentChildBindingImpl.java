/*
 * Binds the comment-child fragment layout: a static table assigns view IDs and one included bar
 * layout to slots in a 19-entry array, and the constructor hands each slot to the superclass
 * fields. After that the instance tracks only the included bar. A long bit mask records pending
 * work: invalidateAll and bar change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them and passes the rebind on to the bar. Every read and write of the
 * mask happens inside synchronized(this).
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentCommentChildBindingImpl extends FragmentCommentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 19 covers the root at 0, the included bar at 1 and the 17 ID-mapped
        // views at 2 to 18. It must match the 19 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Registers the include under root slot 0: tag layout_bar goes to slot 1 and is inflated
        // from R.layout.layout_bar, so bindings[1] arrives as a LayoutBarBinding instead of a
        // plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
        // Each entry maps a view ID to its slot. For example, iv_image maps to 2, so bindings[2]
        // is cast to ShapeableImageView and passed as the third view argument below. Changing a
        // slot number here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_button, 5);
        sViewsWithIds.put(R.id.linearLayout_content, 6);
        sViewsWithIds.put(R.id.tv_user_content, 7);
        sViewsWithIds.put(R.id.iv_user_emoji, 8);
        sViewsWithIds.put(R.id.tv_user_comment_time, 9);
        sViewsWithIds.put(R.id.dividing_line, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.recycleView, 12);
        sViewsWithIds.put(R.id.rl_input, 13);
        sViewsWithIds.put(R.id.ll_input, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.tv_input, 16);
        sViewsWithIds.put(R.id.iv_main_zan, 17);
        sViewsWithIds.put(R.id.txt_main_zan, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommentChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 19-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCommentChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included bar is that field, with id 0,
        // which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has already been located, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Registers the bar as a child binding, so changes in it are reported back to
        // onFieldChange with local id 0.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 0x2 instead of ORing into it, so any earlier bar
                // bit is dropped; the bar is then invalidated directly.
                mDirtyFlags = 0x2L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only when they are clear does the answer depend on the
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything; this class holds no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes the same lifecycle.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        // Only a whole-object change (BR._all) of the bar sets bit 0x1 and returns true. Any other
        // field id returns false and leaves the mask untouched.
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
            // The mask is cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets fresh bits.
            mDirtyFlags = 0;
        }
        // No views are set here; the only work is running the bar's pending bindings.
        executeBindingsOn(viewTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
