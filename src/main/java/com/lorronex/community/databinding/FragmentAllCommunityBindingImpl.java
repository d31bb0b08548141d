/*
 * Creates the concrete binding for fragment_all_community. One mapBindings pass fills a ten-slot
 * array, and the private constructor casts each slot to the view type the parent expects. With no
 * variables, observed fields or includes, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a single pending flag.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class FragmentAllCommunityBindingImpl extends FragmentAllCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this list. For example, tv_cancel is slot 1 and search_circle_view_page
    // is slot 9. Slot 0 is the root, so nine ids plus the root give the size 10 below.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.rv_parent_list, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.rv_child_list, 6);
    sViewsWithIds.put(R.id.nodata, 7);
    sViewsWithIds.put(R.id.search_circle_layout, 8);
    sViewsWithIds.put(R.id.search_circle_view_page, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAllCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentAllCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument picks its slot by id: etSearch is bindings[2], rvParentList is bindings[4],
    // and tvCancel, the last argument, is bindings[1]. Changing an index here would fail the cast
    // or hand the parent the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag the layout put on the root view, then setRootTag attaches this binding to
    // that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as pending. executeBindings later resets the flag, since no expression
        // needs evaluating.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction or invalidateAll until the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in the layout, so every id gets false.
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
