package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.BR;
import com.lorronex.community.R;

public class ActivityCommunityPostDetailBindingImpl extends ActivityCommunityPostDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0,
        new String[] {"layout_post_author"},
        new int[] {24},
        new int[] {R.layout.layout_post_author});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_share, 2);
    sViewsWithIds.put(R.id.cl_title, 3);
    sViewsWithIds.put(R.id.iv_circle, 4);
    sViewsWithIds.put(R.id.tv_circle, 5);
    sViewsWithIds.put(R.id.ns_content, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.tv_location, 8);
    sViewsWithIds.put(R.id.rlv_post_img, 9);
    sViewsWithIds.put(R.id.video, 10);
    sViewsWithIds.put(R.id.cl_gone, 11);
    sViewsWithIds.put(R.id.tv_vote_msg, 12);
    sViewsWithIds.put(R.id.rlv_vote, 13);
    sViewsWithIds.put(R.id.tv_vote_btn, 14);
    sViewsWithIds.put(R.id.cl_sign_result, 15);
    sViewsWithIds.put(R.id.tv_msg, 16);
    sViewsWithIds.put(R.id.tv_sign_btn, 17);
    sViewsWithIds.put(R.id.rlv_sign, 18);
    sViewsWithIds.put(R.id.tv_sign_other, 19);
    sViewsWithIds.put(R.id.ll_comment, 20);
    sViewsWithIds.put(R.id.tv_comment_title, 21);
    sViewsWithIds.put(R.id.comment_list, 22);
    sViewsWithIds.put(R.id.detail_bottom, 23);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCommunityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.lorronex.community.view.comment.CommunityCommentListView) bindings[22]
        , (com.lorronex.community.view.DetailBottomView) bindings[23]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.lorronex.community.databinding.LayoutPostAuthorBinding) bindings[24]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        , (com.lorronex.community.view.more_text.interfaces.ListMoreTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (com.lorronex.kt.common.view.SampleCoverVideo) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    layoutHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.postModel == variableId) {
      setPostModel((com.lorronex.community.model.CommunityPostModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.lorronex.community.viewmodel.CommunityPostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostModel(@Nullable com.lorronex.community.model.CommunityPostModel PostModel) {
    this.mPostModel = PostModel;
  }

  @Override
  public void setVm(@Nullable com.lorronex.community.viewmodel.CommunityPostViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHead.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(layoutHead);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
