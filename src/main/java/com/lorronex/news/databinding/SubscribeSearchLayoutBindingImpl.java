/*
 * Connects the subscribe-search layout's views to SubscribeSearchLayoutBinding and keeps a
 * dirty-flag word that marks when a rebind is pending. The public constructor maps the inflated
 * tree into a six-slot array using the static id table. The private constructor casts each slot
 * into the parent's fields, tags the root and calls invalidateAll, so every new binding starts
 * with a rebind pending. setViewModel only stores the MediaListViewModel, and executeBindings
 * writes nothing to the views; it just clears the flags.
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

public class SubscribeSearchLayoutBindingImpl extends SubscribeSearchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the argument order of the private constructor: slot 1 is cast to
    // SmartRefreshLayout, 3 to EditText and 4 to RecyclerView, so a view of another type fails the
    // cast when the binding is built.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rl_title_back, 2);
    sViewsWithIds.put(R.id.search_key_word_edit_text, 3);
    sViewsWithIds.put(R.id.search_result_list, 4);
    sViewsWithIds.put(R.id.tv_search_select, 5);
  }

  public SubscribeSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SubscribeSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.MediaListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.MediaListViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
