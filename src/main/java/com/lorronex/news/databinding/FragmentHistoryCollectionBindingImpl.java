/*
 * Concrete binding for fragment_history_collection that maps thirteen slots: the root at 0, ten
 * views by id, the loading_no_data_list include at 6 and the layout_bar include at 12. Both nested
 * bindings are registered as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings handle this binding first, then loadLayout, then
 * viewTopBar. Setting the SettingLoginViewModel variable only stores it, and executeBindings does
 * not read it, so that pass clears the dirty flag and then runs the two includes.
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

public class FragmentHistoryCollectionBindingImpl extends FragmentHistoryCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Both includes sit under the root (index 0). The slot array {12, 6} pairs with the layout
    // names in order, so layout_bar fills slot 12 and loading_no_data_list fills slot 6.
    sIncludes.setIncludes(0,
        new String[] {"layout_bar", "loading_no_data_list"},
        new int[] {12, 6},
        new int[] {R.layout.layout_bar, R.layout.loading_no_data_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_search, 1);
    sViewsWithIds.put(R.id.del_all, 2);
    sViewsWithIds.put(R.id.del_item, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.linear_layout_menu, 5);
    // Slot 6 is skipped because the loading include occupies it, so the id slots run from 1 to 5
    // and from 7 to 11.
    sViewsWithIds.put(R.id.news_list, 7);
    sViewsWithIds.put(R.id.rl_news_count, 8);
    sViewsWithIds.put(R.id.swipe_refresh, 9);
    sViewsWithIds.put(R.id.tv_news_count, 10);
    sViewsWithIds.put(R.id.tv_search, 11);
  }

  public FragmentHistoryCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 = the root + 10 views found by id + 2 includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (com.lorronex.news.databinding.LoadingNoDataListBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.lorronex.news.databinding.LayoutBarBinding) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // Both includes get this binding as their container, so their rebind requests go through this
    // binding.
    setContainedBinding(this.loadLayout);
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    loadLayout.invalidateAll();
    viewTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this binding's own flag is clear; pending work in either include still
    // counts as pending here.
    if (loadLayout.hasPendingBindings()) {
      return true;
    }
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include receives the same owner as this binding, so all three observe under one
    // lifecycle.
    loadLayout.setLifecycleOwner(lifecycleOwner);
    viewTopBar.setLifecycleOwner(lifecycleOwner);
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
    // Same order as invalidateAll: the loading include first, then the top bar.
    executeBindingsOn(loadLayout);
    executeBindingsOn(viewTopBar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
