/*
 * Abstract binding for R.layout.fragment_invite_code_layout. It exposes a FrameLayout, a plain
 * View, an EditText, four TextViews and an included LayoutBarBinding, together with a
 * SettingLoginViewModel variable. The protected constructor fixes the view references once, and
 * the concrete subclass calls it with views already resolved from the layout. Callers get an
 * instance from the inflate overloads, which fill in DataBindingUtil's default component when none
 * is passed, or from bind on an existing view.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_invite_code_layout: the views that its callers reach, resolved once from the layout.
 */
public abstract class FragmentInviteCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout clContent;

  /**
   * Declared only as View, so any widget-specific API needs a cast by the caller.
   */
  @NonNull
  public final android.view.View clSuccess;

  /**
   * The only EditText among the references this binding exposes.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvInvitedCode;

  @NonNull
  public final android.widget.TextView tvYqm;

  /**
   * Nested binding for the included top bar; the subclass forwards invalidation, the lifecycle
   * owner and execution to it.
   */
  @NonNull
  public final com.lorronex.news.databinding.LayoutBarBinding viewTopBar;

  @Bindable
  protected com.lorronex.news.viewmodel.SettingLoginViewModel mViewModel;

  protected FragmentInviteCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      android.view.View clSuccess,
      android.widget.EditText etCode,
      android.widget.TextView tvCode,
      android.widget.TextView tvCopy,
      android.widget.TextView tvInvitedCode,
      android.widget.TextView tvYqm,
      com.lorronex.news.databinding.LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clSuccess = clSuccess;
    this.etCode = etCode;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvInvitedCode = tvInvitedCode;
    this.tvYqm = tvYqm;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel viewModel);

  @Nullable
  public com.lorronex.news.viewmodel.SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_code_layout, null, false, component);
  }

  public static FragmentInviteCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id, and the cast narrows the result
    // to this type.
    return (FragmentInviteCodeLayoutBinding)bind(component, view, R.layout.fragment_invite_code_layout);
  }
}
