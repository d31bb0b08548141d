/*
 * Builds the text size binding from a tree with nine views looked up by id and one included top
 * bar layout. mapBindings fills eleven slots: the root, the nine views, and a LayoutBarBinding
 * created for the include. The constructor registers that nested binding as contained, and the
 * rebind, pending-check and lifecycle calls are each passed on to it, so the top bar stays in step
 * with this binding.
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

public class FragmentSetTextSizeBindingImpl extends FragmentSetTextSizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_bar"},
        new int[] {10},
        new int[] {R.layout.layout_bar});
    // Slots 1 to 9 are the views with ids in alphabetical order of the ids, which is also the
    // order of the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.tv_big, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_custom, 4);
    sViewsWithIds.put(R.id.tv_detail_title, 5);
    sViewsWithIds.put(R.id.tv_list_title, 6);
    sViewsWithIds.put(R.id.tv_small, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_very_big, 9);
  }

  public FragmentSetTextSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is 1 root, 9 views with ids and 1 included binding in slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSetTextSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields are observed, so onFieldChange returns false; slot 10 is cast to
    // LayoutBarBinding, not to a view.
    super(bindingComponent, root, 0
        , (com.warkiz.widget.IndicatorSeekBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.lorronex.news.databinding.LayoutBarBinding) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    // Registering viewTopBar as contained ties it to this binding so it takes part in this
    // binding's rebinds.
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks this binding dirty; the top bar is then invalidated too, so one call refreshes
        // both before the rebind is requested.
        mDirtyFlags = 0x2L;
    }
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
    // Reports pending work when either this binding's flag is nonzero or the top bar still has
    // bindings to run.
    if (viewTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and nothing is forwarded to the top bar; other ids return
    // false, and a value of the wrong type makes the cast throw.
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
    // Stores the reference without requesting a rebind, since executeBindings reads nothing from
    // it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the top bar so both bindings use one lifecycle.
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
    // This binding has no expressions of its own, so the only work left after clearing the flag is
    // running the top bar's pending bindings.
    executeBindingsOn(viewTopBar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
