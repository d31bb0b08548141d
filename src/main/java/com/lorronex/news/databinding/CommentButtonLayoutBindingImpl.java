/*
 * Concrete binding for comment_button_layout. It finds the ten id-bearing views in an inflated
 * tree, hands them to the parent's fields, then tags the root so later lookups return this
 * instance. A single dirty-flag word, guarded by the instance lock, drives the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. With no
 * variables or expressions, a rebind pass writes nothing to the views and only resets the flag.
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

public class CommentButtonLayoutBindingImpl extends CommentButtonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    // Each id is mapped to its slot in the array that mapBindings fills. These numbers must match
    // the casts in the private constructor; for example, iv_share in slot 4 becomes ivShare.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.iv_collection, 2);
    sViewsWithIds.put(R.id.iv_comment, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
    sViewsWithIds.put(R.id.iv_zan, 5);
    sViewsWithIds.put(R.id.layout_bg, 6);
    sViewsWithIds.put(R.id.ll_input, 7);
    sViewsWithIds.put(R.id.tv_comment_count, 8);
    sViewsWithIds.put(R.id.tv_input, 9);
    sViewsWithIds.put(R.id.txt_zan_count, 10);
  }

  public CommentButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: the root at 0 plus the ten ids at 1 to 10. The count must be larger
    // than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CommentButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    // The root's locating tag was cleared just above. Storing this binding on the root lets a
    // later bind() on the same view return this instance instead of mapping again.
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending for hasPendingBindings until executeBindings sets
        // the flag back to 0.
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
    // The bare block below always runs, so every variable id is refused and the method returns
    // false.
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
    // Nothing is observed here, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is reset under the same instance lock that invalidateAll and hasPendingBindings
      // use. No view is written.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
