/*
 * Wires the views of user_login_phone_code into the twelve fields of UserLoginPhoneCodeBinding and
 * tracks whether a rebind is pending. Construction maps the tree into a thirteen-slot array
 * through the static id table and casts slots 1 to 12 into the parent's constructor. It then tags
 * the root and invalidates, which leaves one dirty bit set. No expression is bound:
 * executeBindings only clears the flags, and setViewModel stores the SettingLoginViewModel without
 * requesting a rebind.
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

public class UserLoginPhoneCodeBindingImpl extends UserLoginPhoneCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its tag; the views below are looked up by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.cb, 2);
    sViewsWithIds.put(R.id.get_checkcode_btn, 3);
    sViewsWithIds.put(R.id.input_auth, 4);
    sViewsWithIds.put(R.id.input_auth_pic, 5);
    sViewsWithIds.put(R.id.input_phone, 6);
    sViewsWithIds.put(R.id.iv_pic, 7);
    sViewsWithIds.put(R.id.login_btn, 8);
    sViewsWithIds.put(R.id.phone_login, 9);
    sViewsWithIds.put(R.id.phone_register, 10);
    sViewsWithIds.put(R.id.tv_clause, 11);
    sViewsWithIds.put(R.id.tv_policy, 12);
  }

  public UserLoginPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slot 0 for the root and slots 1 to 12 from sViewsWithIds; it must stay one more
    // than the highest slot number there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private UserLoginPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the binding can be found again from that view, after
    // the layout tag on slot 0 was cleared just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      // Any id other than BR.viewModel is left alone and reported back as false; a variable of the
      // wrong type fails this cast.
      setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 under the same lock that invalidateAll takes makes hasPendingBindings
      // return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
