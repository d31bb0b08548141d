/*
 * Builds an ActivityCommunityCommentBinding from an inflated tree. Thirteen ids are mapped to
 * slots 1 to 13 of the bindings array. The constructor hands those views to the superclass and
 * keeps slot 0, a LinearLayout, as the root. There are no variables, so the dirty flag only tracks
 * one pending pass.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

public class ActivityCommunityCommentBindingImpl extends ActivityCommunityCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the order of the ids listed here, not the superclass's parameter order,
    // which is why the constructor reads the slots out of sequence.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.img_header, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_cert, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.common_view, 8);
    sViewsWithIds.put(R.id.tv_like_num, 9);
    sViewsWithIds.put(R.id.cb_like, 10);
    sViewsWithIds.put(R.id.comment_list, 11);
    sViewsWithIds.put(R.id.tv_reply, 12);
    sViewsWithIds.put(R.id.detail_bottom, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCommunityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: the root at slot 0 plus the thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot goes to the parameter of its field: for example, bindings[10] (cb_like) goes to
    // cbLike and bindings[2] (img_header) goes to imgHeader.
    super(bindingComponent, root, 0
        , (com.like.LikeButton) bindings[10]
        , (com.lorronex.community.view.comment.CommunityCommentListView) bindings[11]
        , (android.view.View) bindings[8]
        , (com.lorronex.community.view.comment.ReplyBottomView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending flag, and requestRebind then schedules executeBindings.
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
    // Every variableId is rejected, since there are no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag without setting any view.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
