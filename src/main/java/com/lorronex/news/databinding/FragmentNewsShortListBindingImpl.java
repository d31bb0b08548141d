/*
 * Concrete binding for fragment_news_short_list: it maps three views into slots, keeps the
 * FrameLayout root in its own field and tracks pending work in one dirty-flag word. The layout
 * binds no expressions. executeBindings only clears the flags, and setViewModel only stores the
 * view model without touching any view.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;

public class FragmentNewsShortListBindingImpl extends FragmentNewsShortListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Here the refresh layout has an id (slot 1) as well as the list (slot 2), because the root is
    // a separate FrameLayout in slot 0; mapBindings below therefore allocates 3 slots.
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.news_list, 2);
  }
  // root view of the layout
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentNewsShortListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentNewsShortListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    // Slot 0 is the root, so the cast to FrameLayout relies on the layout's outermost element
    // being a FrameLayout.
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's inflation tag is cleared before setRootTag attaches this binding to the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 overwrites the all-ones initializer value, and requestRebind schedules
        // executeBindings to reset it to 0.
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
    // Only the viewModel id is handled; a wrong-typed value throws ClassCastException, and other
    // ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((NewsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewsListViewModel ViewModel) {
    // No dirty bit is set, so hasPendingBindings is not changed by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is zero, so no field is ever observed.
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
