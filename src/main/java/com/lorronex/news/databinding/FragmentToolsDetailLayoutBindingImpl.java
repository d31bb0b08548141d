/*
 * Connects the tools detail layout to its one nested binding: the root sits in slot 0 and the
 * included comment-button layout in slot 1, found through the include table rather than by id.
 * Each lifecycle step is forwarded to that child, so invalidating, checking pending work, running
 * bindings and setting the lifecycle owner act on both. The view model is stored on set but read
 * by no step here.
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

public class FragmentToolsDetailLayoutBindingImpl extends FragmentToolsDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Declares that the view in slot 0 holds one include named comment_button_layout, whose
    // binding goes to slot 1. With no id-mapped views, the slot count is 2.
    sIncludes.setIncludes(0,
        new String[] {"comment_button_layout"},
        new int[] {1},
        new int[] {R.layout.comment_button_layout});
    sViewsWithIds = new SparseIntArray();
  }

  public FragmentToolsDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentToolsDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorronex.news.databinding.CommentButtonLayoutBinding) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Ties the child to this binding as its container before the first invalidate runs.
    setContainedBinding(this.commentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the pass this schedules finds the child
    // dirty too.
    commentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.ToolsNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.ToolsNewsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commentLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending bindings inside this pass, after this binding's own flag is
    // cleared.
    executeBindingsOn(commentLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
