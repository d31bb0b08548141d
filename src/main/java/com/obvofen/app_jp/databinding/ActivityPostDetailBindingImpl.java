/*
 * Builds the post-detail binding from an inflated tree whose root is a RelativeLayout. mapBindings
 * fills a 21-slot array, with slot 0 for the root and slots 1 to 20 for the ids listed in
 * sViewsWithIds. The private constructor casts each slot to its view type and passes it to the
 * superclass. Nothing in the layout is bound to expressions, so invalidateAll, hasPendingBindings
 * and executeBindings only set, read and clear the one dirty flag under synchronized(this).
 */
package com.obvofen.app_jp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvofen.app_jp.R;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order starting at container; the constructor reads them by these
        // numbers, so renumbering one entry means changing its cast as well.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.tvPublishDate, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.rlImage, 7);
        sViewsWithIds.put(R.id.ivSingleImage, 8);
        sViewsWithIds.put(R.id.rvGroupImages, 9);
        sViewsWithIds.put(R.id.llLike, 10);
        sViewsWithIds.put(R.id.ivLike, 11);
        sViewsWithIds.put(R.id.tvLikeCount, 12);
        sViewsWithIds.put(R.id.cbLike, 13);
        sViewsWithIds.put(R.id.tvLikeNumber, 14);
        sViewsWithIds.put(R.id.imgComment, 15);
        sViewsWithIds.put(R.id.tvCommentNumber, 16);
        sViewsWithIds.put(R.id.tvComment, 17);
        sViewsWithIds.put(R.id.llNoCommentContainer, 18);
        sViewsWithIds.put(R.id.tvNoComment, 19);
        // The include's root id is mapped like any other view; its slot is later turned into a
        // nested binding.
        sViewsWithIds.put(R.id.iBaseList, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so slot indexes jump: cbLike comes
        // from slot 13 and container from slot 1. The nested list binding comes from slot 20 via
        // LayoutBaseListBinding.bind, or is null if that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[20] != null) ? com.obvofen.app_jp.databinding.LayoutBaseListBinding.bind((View) bindings[20]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled once
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero here is what makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
