/*
 * Exposes the nine views with ids in the fragment_my_community layout as public final fields,
 * three of them MyCheckBox views, together with the static factories that give a binding for that
 * layout. Inflation goes through inflateInternal with fragment_my_community, while bind looks up
 * the binding of an already inflated view. The concrete subclass finds the views and passes them
 * to the protected constructor, which stores each of them once.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.R;

/**
 * Binding for fragment_my_community: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentMyCommunityBinding extends ViewDataBinding {
  /**
   * One of three MyCheckBox fields, along with normal and unpass; any link between their states
   * lies outside this class.
   */
  @NonNull
  public final com.lorronex.community.view.MyCheckBox auditing;

  @NonNull
  public final android.widget.LinearLayout layoutMain;

  /**
   * A separate container from layoutMain; this binding sets no visibility on either one.
   */
  @NonNull
  public final android.widget.LinearLayout layoutNoLogin;

  @NonNull
  public final android.widget.TextView login;

  @NonNull
  public final android.widget.TextView nodata;

  @NonNull
  public final com.lorronex.community.view.MyCheckBox normal;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMainList;

  @NonNull
  public final com.lorronex.community.view.MyCheckBox unpass;

  /**
   * Arguments come in alphabetical field order, which is why the subclass passes bindings[5]
   * first, for auditing.
   */
  protected FragmentMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorronex.community.view.MyCheckBox auditing,
      android.widget.LinearLayout layoutMain,
      android.widget.LinearLayout layoutNoLogin,
      android.widget.TextView login,
      android.widget.TextView nodata,
      com.lorronex.community.view.MyCheckBox normal,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvMainList,
      com.lorronex.community.view.MyCheckBox unpass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditing = auditing;
    this.layoutMain = layoutMain;
    this.layoutNoLogin = layoutNoLogin;
    this.login = login;
    this.nodata = nodata;
    this.normal = normal;
    this.refresh = refresh;
    this.rvMainList = rvMainList;
    this.unpass = unpass;
  }

  @NonNull
  public static FragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCommunityBinding>inflateInternal(inflater, R.layout.fragment_my_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentMyCommunityBinding>inflateInternal(inflater, R.layout.fragment_my_community, null, false, component);
  }

  public static FragmentMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_my_community; the cast narrows the result.
    return (FragmentMyCommunityBinding)bind(component, view, R.layout.fragment_my_community);
  }
}
