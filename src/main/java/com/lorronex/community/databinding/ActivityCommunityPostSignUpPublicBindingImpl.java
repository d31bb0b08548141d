/*
 * Fills the sign-up publishing screen's view fields by mapping the inflated tree once into 18
 * slots and passing them to the superclass. The root takes slot 0 and the 17 listed ids take slots
 * 1 to 17. The layout declares no variables or observable fields, so mDirtyFlags only marks
 * whether the first pass is pending. setVariable and onFieldChange refuse everything, and
 * executeBindings just clears the flag.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityPostSignUpPublicBindingImpl extends ActivityCommunityPostSignUpPublicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each id the slot mapBindings stores its view in. The indexes run in the same order as
    // the superclass arguments below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_iv, 1);
    sViewsWithIds.put(R.id.background_layout, 2);
    sViewsWithIds.put(R.id.background_title_tv, 3);
    sViewsWithIds.put(R.id.create_text, 4);
    sViewsWithIds.put(R.id.end_data_tv, 5);
    sViewsWithIds.put(R.id.end_date_layout, 6);
    sViewsWithIds.put(R.id.end_date_other, 7);
    sViewsWithIds.put(R.id.select_layout, 8);
    sViewsWithIds.put(R.id.sign_up_et, 9);
    sViewsWithIds.put(R.id.sign_up_layout, 10);
    sViewsWithIds.put(R.id.sign_up_tv, 11);
    sViewsWithIds.put(R.id.start_data_tv, 12);
    sViewsWithIds.put(R.id.start_date_layout, 13);
    sViewsWithIds.put(R.id.start_date_other, 14);
    sViewsWithIds.put(R.id.switch_push, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.toolbar_title, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCommunityPostSignUpPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots, one past the largest index in the map. A new id needs both a map entry and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityPostSignUpPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots. The casts run in slot order 1 to 17 and must match each
    // slot's view type, or the constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (me.drarebex.uix.widget.button.SwitchButton) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    // Slot 0 is the root ConstraintLayout. setRootTag then records this binding on the root for
    // later lookups.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it means a first pass is pending.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
    // threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
