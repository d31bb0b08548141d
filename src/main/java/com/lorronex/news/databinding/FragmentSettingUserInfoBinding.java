/*
 * Declares the view fields and factory methods for the settings user-info layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_setting_user_info, using
 * the default DataBindingComponent or one passed in. bind wraps a view that is already inflated.
 * setViewModel is left to a concrete subclass, and the model type is SettingLoginViewModel, the
 * same type the login and message bindings use.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Every field is a plain view assigned once in the constructor; unlike the message binding's
 * action bar, no field here is a nested binding.
 */
public abstract class FragmentSettingUserInfoBinding extends ViewDataBinding {
  /**
   * A RelativeLayout rather than a Button; loginOutbtn is the only Button field.
   */
  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final RelativeLayout bing;

  @NonNull
  public final RelativeLayout birthDay;

  @NonNull
  public final RelativeLayout emailName;

  @NonNull
  public final TextView emailTitle;

  /**
   * A TextView despite the Et suffix, as is integralEt, so neither has the editing API that
   * introductionEt and realEt have as EditTexts.
   */
  @NonNull
  public final TextView gradeEt;

  @NonNull
  public final RelativeLayout gradeName;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final ImageView headOther;

  @NonNull
  public final TextView integralEt;

  @NonNull
  public final RelativeLayout integralName;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final EditText introductionEt;

  @NonNull
  public final RelativeLayout introductionName;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final ImageView ivBing;

  @NonNull
  public final ImageView ivBirthDay;

  @NonNull
  public final ImageView ivEmailName;

  @NonNull
  public final ImageView ivGradeName;

  @NonNull
  public final ImageView ivIntegralName;

  @NonNull
  public final ImageView ivIntroductionName;

  @NonNull
  public final ImageView ivNickName;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTrade;

  /**
   * A Material ShapeableImageView, the only field of that type; every other image field is a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final View lineTop;

  @NonNull
  public final Button loginOutbtn;

  @NonNull
  public final RelativeLayout nickName;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final EditText realEt;

  @NonNull
  public final RelativeLayout realName;

  @NonNull
  public final TextView realTitle;

  @NonNull
  public final RelativeLayout region;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout sex;

  @NonNull
  public final RelativeLayout trade;

  @NonNull
  public final TextView tvBing;

  @NonNull
  public final TextView tvBingText;

  @NonNull
  public final TextView tvBirthDay;

  /**
   * An EditText despite the tv prefix, as is tvNickName; every other tv-prefixed field is a
   * TextView.
   */
  @NonNull
  public final EditText tvEmailName;

  @NonNull
  public final EditText tvNickName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final RelativeLayout viewIcon;

  /**
   * Read back by getViewModel and may be null until a model is set.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Takes 48 views after the first three arguments, in alphabetical order of field name, and
   * stores each one unchanged. Many share a type, so passing two in swapped order would compile
   * but wire the wrong view to a field.
   */
  protected FragmentSettingUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backBtn, RelativeLayout bar, RelativeLayout bing,
      RelativeLayout birthDay, RelativeLayout emailName, TextView emailTitle, TextView gradeEt,
      RelativeLayout gradeName, TextView gradeTitle, ImageView headOther, TextView integralEt,
      RelativeLayout integralName, TextView integralTitle, EditText introductionEt,
      RelativeLayout introductionName, TextView introductionTitle, ImageView ivBing,
      ImageView ivBirthDay, ImageView ivEmailName, ImageView ivGradeName,
      ImageView ivIntegralName, ImageView ivIntroductionName, ImageView ivNickName,
      ImageView ivRealName, ImageView ivRegion, ImageView ivSex, ImageView ivTrade,
      ShapeableImageView ivUserIcon, View lineTop, Button loginOutbtn, RelativeLayout nickName,
      TextView nickTitle, EditText realEt, RelativeLayout realName, TextView realTitle,
      RelativeLayout region, RelativeLayout rlSave, RelativeLayout sex, RelativeLayout trade,
      TextView tvBing, TextView tvBingText, TextView tvBirthDay, EditText tvEmailName,
      EditText tvNickName, TextView tvRegion, TextView tvSex, TextView tvTrade,
      RelativeLayout viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bar = bar;
    this.bing = bing;
    this.birthDay = birthDay;
    this.emailName = emailName;
    this.emailTitle = emailTitle;
    this.gradeEt = gradeEt;
    this.gradeName = gradeName;
    this.gradeTitle = gradeTitle;
    this.headOther = headOther;
    this.integralEt = integralEt;
    this.integralName = integralName;
    this.integralTitle = integralTitle;
    this.introductionEt = introductionEt;
    this.introductionName = introductionName;
    this.introductionTitle = introductionTitle;
    this.ivBing = ivBing;
    this.ivBirthDay = ivBirthDay;
    this.ivEmailName = ivEmailName;
    this.ivGradeName = ivGradeName;
    this.ivIntegralName = ivIntegralName;
    this.ivIntroductionName = ivIntroductionName;
    this.ivNickName = ivNickName;
    this.ivRealName = ivRealName;
    this.ivRegion = ivRegion;
    this.ivSex = ivSex;
    this.ivTrade = ivTrade;
    this.ivUserIcon = ivUserIcon;
    this.lineTop = lineTop;
    this.loginOutbtn = loginOutbtn;
    this.nickName = nickName;
    this.nickTitle = nickTitle;
    this.realEt = realEt;
    this.realName = realName;
    this.realTitle = realTitle;
    this.region = region;
    this.rlSave = rlSave;
    this.sex = sex;
    this.trade = trade;
    this.tvBing = tvBing;
    this.tvBingText = tvBingText;
    this.tvBirthDay = tvBirthDay;
    this.tvEmailName = tvEmailName;
    this.tvNickName = tvNickName;
    this.tvRegion = tvRegion;
    this.tvSex = tvSex;
    this.tvTrade = tvTrade;
    this.viewIcon = viewIcon;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default DataBindingComponent and delegates to the four-argument overload. root
   * supplies layout params, and attachToRoot decides whether the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged alongside this layout's id.
    return ViewDataBinding.<FragmentSettingUserInfoBinding>inflateInternal(inflater, R.layout.fragment_setting_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingUserInfoBinding>inflateInternal(inflater, R.layout.fragment_setting_user_info, null, false, component);
  }

  /**
   * Uses the default component and expects view to be the root of an inflated
   * fragment_setting_user_info layout.
   */
  public static FragmentSettingUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general binding, so it is cast to this type.
    return (FragmentSettingUserInfoBinding)bind(component, view, R.layout.fragment_setting_user_info);
  }
}
