/*
 * Typed binding for activity_flying_card_details, exposing two ViewPager2 pagers and a CardView
 * and holding a NewsColumnViewModel variable. Its static inflate and bind methods pass that layout
 * id to the ViewDataBinding helpers, using the default component unless one is given. setViewModel
 * is abstract, so the concrete subclass decides how the variable is stored.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

public abstract class ActivityFlyingCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHome;

  /**
   * vpCard and vpTop share the ViewPager2 type, so only the constructor's argument order tells
   * them apart; swapped arguments would silently swap the fields.
   */
  @NonNull
  public final ViewPager2 vpCard;

  @NonNull
  public final ViewPager2 vpTop;

  @Bindable
  protected NewsColumnViewModel mViewModel;

  protected ActivityFlyingCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardHome, ViewPager2 vpCard, ViewPager2 vpTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHome = cardHome;
    this.vpCard = vpCard;
    this.vpTop = vpTop;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting a view model triggers any
   * rebind.
   */
  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public NewsColumnViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<ActivityFlyingCardDetailsBinding>inflateInternal(inflater, R.layout.activity_flying_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached.
    return ViewDataBinding.<ActivityFlyingCardDetailsBinding>inflateInternal(inflater, R.layout.activity_flying_card_details, null, false, component);
  }

  public static ActivityFlyingCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlyingCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id selects which binding class the runtime
    // creates.
    return (ActivityFlyingCardDetailsBinding)bind(component, view, R.layout.activity_flying_card_details);
  }
}
