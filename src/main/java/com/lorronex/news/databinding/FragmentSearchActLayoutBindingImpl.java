/*
 * Builds the search screen binding by having mapBindings walk the tree once and gather the root
 * plus seven views with ids into an eight-slot array. The private constructor casts slots 1 to 7
 * into the parent's fields in order, links the root to this binding and marks it dirty. No layout
 * expression uses the view model, so executeBindings only clears the dirty flag.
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

public class FragmentSearchActLayoutBindingImpl extends FragmentSearchActLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    // Slots are numbered 1 to 7 in alphabetical order of the ids, matching both the cast order in
    // the constructor and the parameter order of the parent; for example the back icon lands in
    // slot 2 and the keyword EditText in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_hot_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_history_search_del, 3);
    sViewsWithIds.put(R.id.search_history_list, 4);
    sViewsWithIds.put(R.id.search_key_word_edit_text, 5);
    sViewsWithIds.put(R.id.search_layout, 6);
    sViewsWithIds.put(R.id.tv_search_select, 7);
  }

  public FragmentSearchActLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root in slot 0 plus seven views with ids in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSearchActLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable field is tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the root's tag and then links the root to this binding through setRootTag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero flag means a rebind is pending; 0x2L keeps hasPendingBindings true until
        // executeBindings resets it.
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
    // Returns true only for BR.viewModel; other ids are left alone and reported as not set, and a
    // value of the wrong type makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.SearchActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.SearchActViewModel ViewModel) {
    // Stores the reference without a dirty bit or rebind request, since executeBindings never
    // reads it.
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
