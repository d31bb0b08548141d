/*
 * Shows a post's author name and publish time from a CommunityPostModel in two text views, while
 * the author image, certificate image and tv_Attention views are only passed to
 * LayoutPostAuthorBinding as fields. setPostModel and invalidateAll set a dirty bit and ask for a
 * rebind. executeBindings then takes and clears the bits under the lock and writes both texts.
 * Changes inside the model are not observed, so an edited post must be set again.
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

public class LayoutPostAuthorBindingImpl extends LayoutPostAuthorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots of the array that mapBindings fills: slots 1 to 3 go to the base class,
    // slot 0 is the root LinearLayout, and slots 4 and 5 are the text views written in
    // executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_author, 1);
    sViewsWithIds.put(R.id.iv_cert, 2);
    sViewsWithIds.put(R.id.tv_Attention, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public LayoutPostAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutPostAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Field initialisers have already run, so this replaces the all-ones start value with 0x2 and
    // schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything and 0x1 comes from setPostModel. Assigning rather than
        // OR-ing drops a pending 0x1, which executeBindings treats the same way anyway.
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
    if (BR.postModel == variableId) {
      setPostModel((com.lorronex.community.model.CommunityPostModel) variable);
    }
    else {
      // Other ids return false. A non-null value of another type fails the cast above with a
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostModel(@Nullable com.lorronex.community.model.CommunityPostModel PostModel) {
    this.mPostModel = PostModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.postModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorronex.community.model.CommunityPostModel postModel = mPostModel;
    java.lang.String postModelAuthorUserName = null;
    java.lang.String postModelPublicTime = null;

    // Either bit rewrites both texts: setPostModel gives 0x1 and invalidateAll gives 0x2, and both
    // are nonzero when masked with 0x3. A null model writes null to both texts.
    if ((dirtyFlags & 0x3L) != 0) {
      if (postModel != null) {
        // read postModel.author.userName, postModel.publicTime
        postModelAuthorUserName = postModel.getAuthor().getUserName();
        postModelPublicTime = postModel.getPublicTime();
      }
      TextViewBindingAdapter.setText(this.mboundView4, postModelAuthorUserName);
      TextViewBindingAdapter.setText(this.mboundView5, postModelPublicTime);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
