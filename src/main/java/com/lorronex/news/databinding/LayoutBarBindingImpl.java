/*
 * Concrete binding for layout_bar. It maps the tree into eleven slots and hands slots 1 to 10 to
 * the parent's final view fields. It has no variables and keeps a dirty-flag word with one used
 * bit. The constructor clears the root's tag, records this binding on the root, and marks bit 0x1
 * through invalidateAll, which also requests a rebind. executeBindings later clears the flags
 * without updating any view.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class LayoutBarBindingImpl extends LayoutBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index: back_btn lands in bindings[1], and so on up to tv_title in
    // bindings[10]. The constructor's casts read the slots in this same order.
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.edit_button, 2);
    sViewsWithIds.put(R.id.head_layout, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.iv_share, 5);
    sViewsWithIds.put(R.id.menu_btn, 6);
    sViewsWithIds.put(R.id.rl_right_more, 7);
    sViewsWithIds.put(R.id.top_title, 8);
    sViewsWithIds.put(R.id.tv_button, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
  }

  public LayoutBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold the root at 0 plus the ten id-mapped views at 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initializer with 0x1. The initializer has already run when the
        // constructor body calls this method.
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
    // With no layout variables, the block below always yields false, so every id is rejected.
    boolean variableSet = true;
{
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
