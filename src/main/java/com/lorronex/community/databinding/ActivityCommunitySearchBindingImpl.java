/*
 * Builds the activity_community_search binding by walking the inflated tree once and handing each
 * ID-bearing view to the parent constructor. The static table maps view IDs to slot indices, and
 * mapBindings fills an array of the given size. The constructor then casts the slots into fields,
 * tags the root and marks everything dirty. With no variables or expressions, a rebind only clears
 * the dirty flags.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunitySearchBindingImpl extends ActivityCommunitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the IDs take slots 1 to 11. The array size passed to
    // mapBindings must be one more than the highest index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.iv_clear, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.layout_history, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.group_history, 6);
    sViewsWithIds.put(R.id.tab_hot, 7);
    sViewsWithIds.put(R.id.vp_hot, 8);
    sViewsWithIds.put(R.id.ll_result, 9);
    sViewsWithIds.put(R.id.tab_result, 10);
    sViewsWithIds.put(R.id.vp_result, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCommunitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus the eleven mapped IDs, which covers index 11, the highest one used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCommunitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by index, not by argument order. groupHistory reads slot 6 because
    // R.id.group_history was put with 6 above, while tvCancel, the ninth argument, reads slot 3.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout used to mark this root for binding.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later lookup from the view returns it.
    setRootTag(root);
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
