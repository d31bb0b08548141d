/*
 * Binding for the fragment_about layout that holds the Button, the location TextView and two
 * bindable variables, userDataOF and userList, which the views display. Its setters are abstract,
 * so FragmentAboutBindingImpl stores the value, marks it dirty and requests a rebind. Each static
 * inflate or bind overload without a component passes DataBindingUtil's default component to the
 * overload that names R.layout.fragment_about.
 */
package com.lorronex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.common.R;
import com.lorronex.common.ui.UserData;
import com.lorronex.common.ui.UserDataOF;

import java.util.List;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView txtLocation;

  /**
   * The getters return these fields as they are; change them only through the setters, or the
   * views will not update.
   */
  @Bindable
  protected UserDataOF mUserDataOF;

  @Bindable
  protected List<UserData> mUserList;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change events.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView txtLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.txtLocation = txtLocation;
  }

  public abstract void setUserDataOF(@Nullable UserDataOF userDataOF);

  @Nullable
  public List<UserData> getUserList() {
    return mUserList;
  }

  public abstract void setUserList(@Nullable List<UserData> userList);

  @Nullable
  public UserDataOF getUserDataOF() {
    return mUserDataOF;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, for a view already inflated from fragment_about.
   */
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
  }
}
