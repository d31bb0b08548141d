/*
 * Builds a binding whose root is a ConstraintLayout from an inflated view tree. A static table
 * maps 32 view ids to slots in an array that mapBindings fills. The constructor hands slots 1 to
 * 32 to the superclass and keeps slot 0 as the root. There are no variables or observed fields, so
 * the dirty-flag methods only record that a binding pass is pending and clear that record when
 * executeBindings runs.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityCirclePublicBindingImpl extends ActivityCommunityCirclePublicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes 1 to 32 in the bindings array; slot 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_hint_tv, 1);
    sViewsWithIds.put(R.id.catgory_layout, 2);
    sViewsWithIds.put(R.id.catgory_tv, 3);
    sViewsWithIds.put(R.id.circle_background_layout, 4);
    sViewsWithIds.put(R.id.circle_describe_layout, 5);
    sViewsWithIds.put(R.id.circle_describe_title_layout, 6);
    sViewsWithIds.put(R.id.circle_edit_layout, 7);
    sViewsWithIds.put(R.id.circle_head_layout, 8);
    sViewsWithIds.put(R.id.circle_notice_layout, 9);
    sViewsWithIds.put(R.id.circle_notice_title_layout, 10);
    sViewsWithIds.put(R.id.circle_title_layout, 11);
    sViewsWithIds.put(R.id.circle_type_layout, 12);
    sViewsWithIds.put(R.id.count_tv, 13);
    sViewsWithIds.put(R.id.create_circle, 14);
    sViewsWithIds.put(R.id.edit_content, 15);
    sViewsWithIds.put(R.id.edit_size, 16);
    sViewsWithIds.put(R.id.edit_title, 17);
    sViewsWithIds.put(R.id.head_hint_tv, 18);
    sViewsWithIds.put(R.id.image_background_layout, 19);
    sViewsWithIds.put(R.id.image_head_layout, 20);
    sViewsWithIds.put(R.id.iv_background_close, 21);
    sViewsWithIds.put(R.id.iv_background_view, 22);
    sViewsWithIds.put(R.id.iv_head_close, 23);
    sViewsWithIds.put(R.id.iv_head_view, 24);
    sViewsWithIds.put(R.id.nested_scroll_view, 25);
    sViewsWithIds.put(R.id.notice_content, 26);
    sViewsWithIds.put(R.id.notice_count_tv, 27);
    sViewsWithIds.put(R.id.title_tv_tag, 28);
    sViewsWithIds.put(R.id.toolbar, 29);
    sViewsWithIds.put(R.id.toolbar_title, 30);
    sViewsWithIds.put(R.id.type_other_iv, 31);
    sViewsWithIds.put(R.id.type_tv_tag, 32);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCommunityCirclePublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is a key of
    // sViewsWithIds at that key's slot. The 33 is the array length: the root slot plus the 32
    // entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityCirclePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields. Each cast fails with ClassCastException if the
    // view found for that id has a different type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.lorronex.kt.common.view.EditTextTitle) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[25]
        , (com.lorronex.kt.common.view.EditTextTitle) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (androidx.appcompat.widget.Toolbar) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[32]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll marks the first binding pass as pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps the 64-bit flag write from interleaving with the reads in
    // hasPendingBindings and executeBindings on other threads; requestRebind runs outside the
    // lock.
    synchronized(this) {
        // 0x1L is this binding's only flag and stands for a full rebind. The constructor's call
        // here replaces the all-ones initial value of mDirtyFlags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from construction or invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables, so every variableId is rejected, and false tells the caller
    // nothing was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed objects exist, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
