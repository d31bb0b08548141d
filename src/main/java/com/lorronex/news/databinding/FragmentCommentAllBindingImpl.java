/*
 * Wires fragment_comment_all to its binding. Three views found by id fill slots 1 to 3, and the
 * included layout_bar yields a child LayoutBarBinding in slot 4. Each lifecycle step is passed on
 * to that child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle viewTopBar after dealing with their own state. The layout declares no variables, so
 * setVariable rejects every id.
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

public class FragmentCommentAllBindingImpl extends FragmentCommentAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 0 is the root view that holds the include. The child binding for layout_bar lands in
    // slot 4, which is why the table is sized 5.
    sIncludes.setIncludes(0,
        new String[] {"layout_bar"},
        new int[] {4},
        new int[] {R.layout.layout_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_input, 1);
    sViewsWithIds.put(R.id.recycle_view, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
  }

  public FragmentCommentAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, three views found by id, and the included bar. The casts in the
    // private constructor rely on this numbering.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCommentAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.lorronex.news.databinding.LayoutBarBinding) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // This makes this binding the container of the bar's binding, so a rebind that the bar
    // requests is routed through this one.
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated as well, so a full rebind of this binding also refreshes every view
    // of the bar.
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
    // Pending work in the included bar counts as pending here, even when this binding's own flag
    // is 0.
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
{
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner puts the bar under the same lifecycle as this binding.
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
    // The bar's bindings run after the own flag is cleared, so the child is handled on every pass
    // of the parent.
    executeBindingsOn(viewTopBar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
