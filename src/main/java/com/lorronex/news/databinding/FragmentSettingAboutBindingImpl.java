/*
 * Concrete binding for fragment_setting_about that resolves the views once and keeps a dirty-flag
 * word for rebinding. The constructor has mapBindings fill a 7-slot array from the root and hands
 * slots 1 to 6 to the superclass. It then links the included bar binding, records itself on the
 * root and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the bar binding, which keeps the two in step. mDirtyFlags is
 * read and written under this object's lock.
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

public class FragmentSettingAboutBindingImpl extends FragmentSettingAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Inside slot 0, the include tagged fragment_setting_bar is bound as a fragment_setting_bar
    // binding and stored in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"fragment_setting_bar"},
        new int[] {1},
        new int[] {R.layout.fragment_setting_bar});
    // Ids map to slots 2 to 6, the same order as the superclass constructor's view arguments after
    // the bar binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.privacy, 3);
    sViewsWithIds.put(R.id.sevice_hint, 4);
    sViewsWithIds.put(R.id.version, 5);
    sViewsWithIds.put(R.id.version_name, 6);
  }

  public FragmentSettingAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 covers the root, the bar binding and five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSettingAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Makes this binding the container of the included bar binding.
    setContainedBinding(this.actionBarLayout);
    // Records this binding on the root view so that it can be found from that view later.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. The value is set under the lock before
        // requestRebind, so the scheduled pass sees it.
        mDirtyFlags = 0x2L;
    }
    // The bar binding is invalidated as well, so a full refresh also covers the bar.
    actionBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // For example, when executeBindings has cleared this word to 0 but the bar still has pending
    // work, this returns true.
    if (actionBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted. A value of another type fails the cast with
    // ClassCastException, while null passes the cast.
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
    // Only stores the reference; it sets no flag and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The bar binding receives the same owner.
    actionBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local field count is 0), so there is never anything
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The word is cleared first, under the lock, and then the bar's pending bindings run; no
      // view in this layout is written here.
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBarLayout);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
