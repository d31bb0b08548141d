/*
 * Concrete binding for the post row. One walk of the tree through mapBindings finds the root
 * LinearLayout and twenty-one identified views. The private constructor casts them into the
 * parent's slots, and a first rebind is requested. The row declares no variables and observes no
 * fields, so rebinding never writes to a view. It only clears mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ItemCommunityHomePostBindingImpl extends ItemCommunityHomePostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids get slots 1 to 21, and slot 0 is the root, which is why the array size below is 22.
    // Adding or removing an id means renumbering these entries and the casts together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_circle, 1);
    sViewsWithIds.put(R.id.tv_parent_name, 2);
    sViewsWithIds.put(R.id.iv_author, 3);
    sViewsWithIds.put(R.id.tv_author_name, 4);
    sViewsWithIds.put(R.id.ivCert, 5);
    sViewsWithIds.put(R.id.tv_author_tag, 6);
    sViewsWithIds.put(R.id.tv_publish_time, 7);
    sViewsWithIds.put(R.id.tv_Attention, 8);
    sViewsWithIds.put(R.id.iv_modify, 9);
    sViewsWithIds.put(R.id.iv_del, 10);
    sViewsWithIds.put(R.id.tv_title, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.cl_img, 13);
    sViewsWithIds.put(R.id.ngl, 14);
    sViewsWithIds.put(R.id.cl_video, 15);
    sViewsWithIds.put(R.id.iv_like, 16);
    sViewsWithIds.put(R.id.tv_like, 17);
    sViewsWithIds.put(R.id.iv_comment, 18);
    sViewsWithIds.put(R.id.tv_comment, 19);
    sViewsWithIds.put(R.id.iv_share, 20);
    sViewsWithIds.put(R.id.tv_share, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCommunityHomePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ItemCommunityHomePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order, each reading the slot its id was
    // given above. For example, clImg reads slot 13 and clVideo slot 15, while ivDel and ivModify
    // read slots 10 and 9 as TextViews. A slot holding a different view type would throw
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.lorronex.kt.common.view.SampleCoverFullVideo) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[20]
        , (com.lorronex.community.view.NineGridLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (com.lorronex.community.view.more_text.interfaces.ListMoreTextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's previous tag; setRootTag next ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every bit of mDirtyFlags, lowering it to 1 so that
    // a single rebind is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * There are no variables, so every variableId gets false.
   */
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
