/*
 * Concrete binding for fragment_news_double_list that maps the layout's views into slots, tags the
 * root and tracks pending work in one dirty-flag word. Nothing in this layout reads an expression.
 * executeBindings only clears the flags, and setViewModel only stores the reference, so assigning
 * a view model never changes a view.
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
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewsDoubleListBindingImpl extends FragmentNewsDoubleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list is the only view with an id entry, at slot 1; slot 0 holds the root view, which the
    // constructor casts to the refresh layout.
    sViewsWithIds.put(R.id.news_list, 1);
  }

  public FragmentNewsDoubleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentNewsDoubleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView2) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Clears the tag the inflated root carried before setRootTag attaches this binding to it.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces the all-ones value set by the field initializer; requestRebind then
        // schedules executeBindings, which resets the word to 0.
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
    // Only the viewModel id is accepted; a value of another type throws ClassCastException, and
    // any other id returns false with nothing stored.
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
    // No dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields, so no change is ever handled.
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
