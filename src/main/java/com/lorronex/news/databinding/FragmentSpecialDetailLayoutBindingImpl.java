/*
 * Concrete binding for fragment_special_detail_layout. The constructor has mapBindings fill a
 * 10-slot array from the root, passes slots 1 to 9 to the superclass, tags the root and marks
 * itself dirty. It stores a SpecialDetailViewModel through setVariable or setViewModel. A binding
 * pass only clears mDirtyFlags, under this object's lock.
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

public class FragmentSpecialDetailLayoutBindingImpl extends FragmentSpecialDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the superclass constructor's argument order, for example news_pager maps to 5,
    // which becomes newsPager.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.context, 2);
    sViewsWithIds.put(R.id.head_img, 3);
    sViewsWithIds.put(R.id.news_column_list_view, 4);
    sViewsWithIds.put(R.id.news_pager, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tv_title_top, 8);
    sViewsWithIds.put(R.id.view_bg_toolbar, 9);
  }

  public FragmentSpecialDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 covers the root plus nine views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSpecialDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast fixes a slot's type; a view of another type at that id would fail with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. The value must be a SpecialDetailViewModel or null, and any
    // other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.SpecialDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.SpecialDetailViewModel ViewModel) {
    // Only stores the reference; no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock; no view is written.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
