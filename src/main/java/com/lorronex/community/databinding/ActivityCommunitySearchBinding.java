/*
 * Holds final references to eleven ID-bearing views of activity_community_search: an EditText, two
 * ImageViews, four LinearLayouts, a TextView and two TabLayout and ViewPager pairs. It also
 * provides static factories that build the tree or attach to an existing one. The inflate
 * overloads load R.layout.activity_community_search through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. Both return the concrete subclass, which supplies
 * each field by casting the matching slot of its mapped view array. Fields are set once, in the
 * constructor, so callers read them directly from any returned binding.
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
 * Binding for activity_community_search: the views that its callers reach, resolved once from the layout.
 */
public abstract class ActivityCommunitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout groupHistory;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout layoutHistory;

  @NonNull
  public final android.widget.LinearLayout llResult;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabHot;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabResult;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpHot;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpResult;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. The subclass
   * constructor is what matches each one to its slot in the mapped view array, so a change to this
   * list needs the same change in those casts.
   */
  protected ActivityCommunitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.LinearLayout groupHistory,
      android.widget.ImageView ivClear,
      android.widget.ImageView ivDelete,
      android.widget.LinearLayout layoutHistory,
      android.widget.LinearLayout llResult,
      com.google.android.material.tabs.TabLayout tabHot,
      com.google.android.material.tabs.TabLayout tabResult,
      android.widget.TextView tvCancel,
      androidx.viewpager.widget.ViewPager vpHot,
      androidx.viewpager.widget.ViewPager vpResult) {
    // _localFieldCount is the number of observable fields the base class watches. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupHistory = groupHistory;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.layoutHistory = layoutHistory;
    this.llResult = llResult;
    this.tabHot = tabHot;
    this.tabResult = tabResult;
    this.tvCancel = tvCancel;
    this.vpHot = vpHot;
    this.vpResult = vpResult;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root only lends its
   * layout params to the inflated view and does not receive it as a child.
   */
  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunitySearchBinding>inflateInternal(inflater, R.layout.activity_community_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root element's layout params have nothing to
   * resolve against. The returned root must be added to a container by the caller.
   */
  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunitySearchBinding>inflateInternal(inflater, R.layout.activity_community_search, null, false, component);
  }

  public static ActivityCommunitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_community_search, since the
    // static bind looks the binding up by that layout id.
    return (ActivityCommunitySearchBinding)bind(component, view, R.layout.activity_community_search);
  }
}
