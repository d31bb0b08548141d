/*
 * Creates the concrete binding for the no-support detail layout, which holds two ConstraintLayouts
 * and an included top bar. mapBindings fills four slots, with the include of layout_bar at slot 3,
 * and the constructor registers that nested binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the nested binding. An EmptyViewModel can
 * be stored, but this binding's own rebind only clears its flags before running the bar's.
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

public class FragmentNoSupportDetailLayoutBindingImpl extends FragmentNoSupportDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root, slot 0, holds one include of layout_bar whose binding goes into slot 3;
    // IncludedLayouts(4) matches the array size passed to mapBindings.
    sIncludes.setIncludes(0,
        new String[] {"layout_bar"},
        new int[] {3},
        new int[] {R.layout.layout_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.context_layout, 1);
    // context_layout and head_layout take slots 1 and 2; slot 3 is filled by the include above.
    sViewsWithIds.put(R.id.head_layout, 2);
  }

  public FragmentNoSupportDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root, two views by id and the included bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNoSupportDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.lorronex.news.databinding.LayoutBarBinding) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // Registers viewTopBar as a child so its rebinds follow this binding's.
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated first, so the rebind requested next covers the bar as well.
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
    // A dirty top bar alone makes this binding report pending work, even when its own flags are
    // zero.
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; the cast expects an EmptyViewModel or null.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.common.viewModel.EmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.common.viewModel.EmptyViewModel ViewModel) {
    // Stores the model without setting a dirty bit, so no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the included bar so both bindings share one lifecycle.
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
    // Runs the bar's bindings after this binding's own flags are cleared.
    executeBindingsOn(viewTopBar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
