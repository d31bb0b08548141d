/*
 * Exposes the TabLayout and ViewPager of the fragment_mine_article layout and the static ways to
 * obtain a binding for it. The inflate overloads all reach inflateInternal with
 * fragment_mine_article. The bind overloads reach ViewDataBinding.bind on an already inflated
 * view. The concrete subclass looks both views up by id and fixes them in these fields at
 * construction.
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
 * Binding for fragment_mine_article: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentMineArticleBinding extends ViewDataBinding {
  /**
   * Found under id tab_layout; it and viewPager are separate fields, and nothing in this class
   * connects them.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentMineArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineArticleBinding>inflateInternal(inflater, R.layout.fragment_mine_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and its layout
    // parameters are left unresolved.
    return ViewDataBinding.<FragmentMineArticleBinding>inflateInternal(inflater, R.layout.fragment_mine_article, null, false, component);
  }

  public static FragmentMineArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from fragment_mine_article; the cast narrows the result.
    return (FragmentMineArticleBinding)bind(component, view, R.layout.fragment_mine_article);
  }
}
