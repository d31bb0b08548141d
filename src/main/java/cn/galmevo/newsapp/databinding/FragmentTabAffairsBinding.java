/*
 * Typed handle for fragment_tab_affairs. It holds five view references (a search row, three images
 * and a list) and an AffairsViewModel variable. Its static inflate and bind entry points are tied
 * to R.layout.fragment_tab_affairs. The constructor stores the views handed in by
 * FragmentTabAffairsBindingImpl, which owns the slot order.
 */
package cn.galmevo.newsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galmevo.newsapp.R;

public abstract class FragmentTabAffairsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once from fixed slots of the mapped tree.
   */
  @NonNull
  public final android.widget.LinearLayout btnSearch;

  @NonNull
  public final android.widget.ImageView headImg1;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView jianbian;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  /**
   * getViewModel returns what setViewModel last stored, and null until one is set.
   */
  @Bindable
  protected com.lorronex.news.viewmodel.AffairsViewModel mViewModel;

  /**
   * Parameters come in field name order, not slot order; the subclass matches slots to them.
   */
  protected FragmentTabAffairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnSearch, android.widget.ImageView headImg1, android.widget.ImageView ivSearch, android.widget.ImageView jianbian, androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.headImg1 = headImg1;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.AffairsViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.AffairsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout params.
   */
  @NonNull
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabAffairsBinding>inflateInternal(inflater, R.layout.fragment_tab_affairs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabAffairsBinding>inflateInternal(inflater, R.layout.fragment_tab_affairs, null, false, component);
  }

  public static FragmentTabAffairsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because, for this layout id and a matching tag, the mapper returns
   * FragmentTabAffairsBindingImpl.
   */
  @Deprecated
  public static FragmentTabAffairsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabAffairsBinding)bind(component, view, R.layout.fragment_tab_affairs);
  }
}
