/*
 * Concrete binding for activity_tab. It maps the inflated tree into a slot array, hands the slots
 * to the parent as view fields and tracks pending work in the bit set mDirtyFlags. The listener
 * setter marks a bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and pushes the listener to the navigation view when a relevant bit was set. Bit 0x1
 * marks a listener change and bit 0x4 marks a full invalidation.
 */
package cn.galmevo.newsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galmevo.newsapp.BR;
import cn.galmevo.newsapp.R;

public class ActivityTabBindingImpl extends ActivityTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // container_pager is found by id and goes to slot 1. The root and the navigation view get
    // slots 0 and 2 from their layout tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_pager, 1);
  }

  public ActivityTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count (root, pager, navigation); each index matches a cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Once the views are mapped, the tags used to find them are cleared; setRootTag then sets the
    // root's own tag.
    this.rootLayout.setTag(null);
    this.navigation.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies the listener, even if it is
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. executeBindings tests the mask 0x5, so either this bit or
        // the listener bit 0x1 sets the listener.
        mDirtyFlags = 0x4L;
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
    // Returns true only for the two variables this layout declares. For example, BR.postModel (7)
    // falls through and returns false.
    if (BR.onNavigationItemSelectedListener == variableId) {
      setOnNavigationItemSelectedListener((com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.common.viewModel.StaticViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnNavigationItemSelectedListener(@Nullable com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener OnNavigationItemSelectedListener) {
    this.mOnNavigationItemSelectedListener = OnNavigationItemSelectedListener;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear, so a
      // change that lands after the clear stays pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onNavigationItemSelectedListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.common.viewModel.StaticViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step; the view update below runs outside the
      // lock on the copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = mOnNavigationItemSelectedListener;
    // Traced cases: after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the listener is
    // set. After only a listener change the flags are 0x1, and 0x1 & 0x5 = 0x1, which is also
    // nonzero.
    if ((dirtyFlags & 0x5L) != 0) {
      this.navigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
