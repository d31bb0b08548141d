/*
 * Creates the share dialog's binding from an inflated tree. mapBindings walks the views into
 * eighteen slots, and the constructor hands seventeen of them to the superclass in field order
 * while keeping the root LinearLayout itself. A dirty flag tracks whether a scheduled pass is
 * still pending, and since the layout declares no variables, that pass binds nothing and only
 * clears the flag.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class DialogCommunityShareBindingImpl extends DialogCommunityShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids get slots 1 to 17 in layout order, from textview down to img_cancel. Slot 0 is the root,
    // so mapBindings is asked for 18 entries.
    sViewsWithIds.put(R.id.textview, 1);
    sViewsWithIds.put(R.id.tv_wechat, 2);
    sViewsWithIds.put(R.id.tv_wechat_circle, 3);
    sViewsWithIds.put(R.id.tv_sina, 4);
    sViewsWithIds.put(R.id.tv_qq, 5);
    sViewsWithIds.put(R.id.tv_dingding, 6);
    sViewsWithIds.put(R.id.tv_copy, 7);
    sViewsWithIds.put(R.id.linearlayout3, 8);
    sViewsWithIds.put(R.id.tv_font_size, 9);
    sViewsWithIds.put(R.id.tv_complaint, 10);
    sViewsWithIds.put(R.id.tv_topping, 11);
    sViewsWithIds.put(R.id.tv_refining, 12);
    sViewsWithIds.put(R.id.tv_community_modify, 13);
    sViewsWithIds.put(R.id.tv_community_delete, 14);
    sViewsWithIds.put(R.id.tv_community_modify2, 15);
    sViewsWithIds.put(R.id.tv_community_delete2, 16);
    sViewsWithIds.put(R.id.img_cancel, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogCommunityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogCommunityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ. img_cancel at slot 17 is passed first because
    // imgCancel is the superclass's first field, and textview at slot 1 comes third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The superclass has no field for the root, so slot 0 is cast and held here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass rather than running it, and the flag stays 1 until executeBindings clears
    // it.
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
    // Returns false for every id, since the layout has no variables to set.
    return false;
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
