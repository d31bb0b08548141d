/*
 * Typed handle for the activity_welcome layout. It holds one Banner view reference and an
 * AppChannelModel variable, plus static inflate and bind entry points. All of these use
 * R.layout.activity_welcome and resolve the concrete class through the binding mapper.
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

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found by id.
   */
  @NonNull
  public final com.youth.banner.Banner guideWelPg;

  /**
   * getViewModel returns what the setter last stored, or null if none was set.
   */
  @Bindable
  protected cn.galmevo.newsapp.newsroom.viewmodel.AppChannelModel mViewModel;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner guideWelPg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideWelPg = guideWelPg;
  }

  public abstract void setViewModel(@Nullable cn.galmevo.newsapp.newsroom.viewmodel.AppChannelModel viewModel);

  @Nullable
  public cn.galmevo.newsapp.newsroom.viewmodel.AppChannelModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing root lets inflation take layout params from it, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * The view must be the root of an activity_welcome inflation; the mapper throws if it has no tag
   * or a tag for another layout.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
