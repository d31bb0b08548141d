/*
 * Concrete binding for fragment_subscription_channel_layout. Its constructor maps nine views by id
 * into slots 1 to 9, passes them to the parent constructor, tags the root and sets the invalidate
 * bit. setVariable routes the two BR ids to setters that only store the objects. executeBindings
 * then clears the flag without writing to any view.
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

public class FragmentSubscriptionChannelLayoutBindingImpl extends FragmentSubscriptionChannelLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must line up with the casts in the private constructor; appbar in slot 1
    // becomes the AppBarLayout field, tv_name in slot 9 becomes tvName.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.head_img, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.list_view, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tv_btn, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.tv_name, 9);
  }

  public FragmentSubscriptionChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSubscriptionChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout; a mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4, replacing the all-ones initial value, so hasPendingBindings is true
        // until executeBindings clears it.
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
    // Dispatches on the BR id. A non-null object of the wrong class throws ClassCastException at
    // the cast, while null passes and is stored.
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.MediaListViewModel) variable);
    }
    else     if (BR.followVM == variableId) {
      setFollowVM((com.lorronex.news.viewmodel.FollowVM) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.MediaListViewModel ViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setFollowVM(@Nullable com.lorronex.news.viewmodel.FollowVM FollowVM) {
    // Same as setViewModel: it keeps the reference without scheduling a rebind.
    this.mFollowVM = FollowVM;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are registered, so there is nothing to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit; no view is written in this pass.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
