/*
 * Drives the post detail screen. It maps the inflated tree into 29 slots, puts postModel text into
 * two TextViews and the included author header, and shows or hides two sections from the view
 * model's showVote and showSign flags. Each setter or observed-field change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits, clears
 * them under the lock, and updates only the views whose masks intersect it. The included
 * layoutHead is invalidated, checked, given the lifecycle owner and executed alongside this
 * binding.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorronex.community.BR;
import com.lorronex.community.R;

public class ActivityCommunityPostDetailBindingImpl extends ActivityCommunityPostDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside the view at slot 27, and its LayoutPostAuthorBinding is stored in
    // slot 24.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(27,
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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView25;
  @NonNull
  private final android.widget.LinearLayout mboundView26;
  @NonNull
  private final android.widget.LinearLayout mboundView27;
  @NonNull
  private final android.widget.TextView mboundView28;

  public ActivityCommunityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot layout: 0 is the root, 1 to 23 are the listed ids, 24 is the author header binding, and
    // 25 to 28 are views not in sViewsWithIds, kept in the private fields below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for vm.showVote and 1 for vm.showSign, matching the indexes passed
    // to updateRegistration.
    super(bindingComponent, root, 2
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
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView25 = (android.widget.LinearLayout) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (android.widget.LinearLayout) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (android.widget.LinearLayout) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (android.widget.TextView) bindings[28];
    this.mboundView28.setTag(null);
    setContainedBinding(this.layoutHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 means everything is dirty, and every mask tested in executeBindings includes it, so
        // the first pass updates all bound views. The header keeps its own bits, so it is
        // invalidated separately.
        mDirtyFlags = 0x10L;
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
    // Routes the BR id to the typed setter, and the cast throws if variable has another type.
    // Unknown ids return false.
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
    synchronized(this) {
      // 0x4 is the postModel bit. Together with 0x10 it forms the 0x14 mask that rebinds the
      // title, the content and the header.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.postModel);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.lorronex.community.viewmodel.CommunityPostViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is the vm bit and is part of both the 0x19 and 0x1a masks, so a new view model
      // re-reads both flags and moves both registrations.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same lifecycle owner as this binding.
    layoutHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      case 1 :
        // Only a whole-object change (BR._all), as ObservableField.set reports it, counts here.
        // Slot 0 sets bit 0x1 and slot 1 sets 0x2. For example, a showSign change sets 0x2, so
        // only the 0x1a block runs.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorronex.community.model.CommunityPostModel postModel = mPostModel;
    com.lorronex.community.viewmodel.CommunityPostViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowVote = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmShowSign = null;

    if ((dirtyFlags & 0x14L) != 0) {
      // postModel.title, postModel.text; the head reads postModel itself
      TextViewBindingAdapter.setText(this.mboundView28, postModel != null ? postModel.getTitle() : null);
      TextViewBindingAdapter.setText(this.tvContent, postModel != null ? postModel.getText() : null);
      this.layoutHead.setPostModel(postModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // vm.showVote ? VISIBLE : GONE
      if (vm != null) vmShowVote = vm.getShowVote();
      // Moves the slot-0 listener to the current field, so a replaced view model's field is no
      // longer observed. A null field just drops the listener.
      updateRegistration(0, vmShowVote);
      // A null field or a null value unboxes to false, which gives GONE.
      this.mboundView25.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmShowVote != null ? vmShowVote.get() : null) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // vm.showSign ? VISIBLE : GONE
      if (vm != null) vmShowSign = vm.getShowSign();
      updateRegistration(1, vmShowSign);
      this.mboundView26.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmShowSign != null ? vmShowSign.get() : null) ? View.VISIBLE : View.GONE);
    }
    // Runs the header's pending bindings in this same pass, after its postModel was set above.
    executeBindingsOn(layoutHead);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
