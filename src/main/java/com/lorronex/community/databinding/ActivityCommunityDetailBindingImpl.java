/*
 * Binds the community detail screen's layout to typed view fields and carries no data variables.
 * The public constructor has mapBindings walk the inflated tree once and put each view whose id is
 * listed in sViewsWithIds into that id's slot. The private constructor casts those slots and hands
 * them to the superclass. With no variables or observed fields, the dirty flag only records that a
 * first pass is pending, and executeBindings just clears it.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityDetailBindingImpl extends ActivityCommunityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The ids take slots 1 to 20, and slot 0
    // holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.community_bg, 2);
    sViewsWithIds.put(R.id.community_img, 3);
    sViewsWithIds.put(R.id.community_name, 4);
    sViewsWithIds.put(R.id.creator, 5);
    sViewsWithIds.put(R.id.follow_num, 6);
    sViewsWithIds.put(R.id.post_num, 7);
    sViewsWithIds.put(R.id.describe, 8);
    sViewsWithIds.put(R.id.iv_arrow, 9);
    sViewsWithIds.put(R.id.set_manager_layout, 10);
    sViewsWithIds.put(R.id.follow, 11);
    sViewsWithIds.put(R.id.line_top, 12);
    sViewsWithIds.put(R.id.top_layout, 13);
    sViewsWithIds.put(R.id.top_post, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.view_bg_toolbar, 16);
    sViewsWithIds.put(R.id.tv_name_top, 17);
    sViewsWithIds.put(R.id.tab_layout, 18);
    sViewsWithIds.put(R.id.view_pager, 19);
    sViewsWithIds.put(R.id.post_topic, 20);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityCommunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 21 slots: the root plus the 20 mapped ids. The count must stay one past the
    // largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order, so bindings[8]
    // (describe) comes sixth. Swapping two entries of the same type would still compile and bind
    // the wrong view.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[16]
        , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
    // setRootTag stores this binding on the root so a later bind on the same view can find it.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, the single bit 0x1 stands for a full rebind. It replaces the all-ones
        // start value.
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
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so a pass only clears the flag, and
      // hasPendingBindings stays false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
