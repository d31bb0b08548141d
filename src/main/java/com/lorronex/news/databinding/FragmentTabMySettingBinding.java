/*
 * Holds typed references to the 48 named views of the my-settings tab layout and two bindable
 * model fields, and provides static factories that inflate or attach that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_tab_my_setting, and each
 * bind overload ends in the protected bind with the same layout id; the object returned is
 * whatever binding class the data binding runtime maps to that layout, such as
 * FragmentTabMySettingBindingImpl. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel and setDownloadModel,
 * and the getters here just read the protected fields those setters write.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.common.viewModel.DownloadViewModel;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.youth.banner.Banner;

public abstract class FragmentTabMySettingBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so callers can use the
   * references directly for the life of the binding instead of searching the view tree.
   */
  @NonNull
  public final ImageView arrowMore;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as ShapeableImageView, so the Material shape-appearance API is available on this field
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVersionDetection;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollow2;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llServiceMore;

  /**
   * Declared as ConstraintLayout even though its neighbours with the same prefix are LinearLayout;
   * code that casts it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llUsername;

  @NonNull
  public final ImageView myMessage;

  @NonNull
  public final RelativeLayout reUser;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddMedia;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlInvitationCode;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlSuggestions;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVersionDetection;

  @NonNull
  public final RecyclerView rlvService;

  /**
   * Both switches are platform Switch widgets, so their state is read and written through
   * isChecked and setChecked on these fields.
   */
  @NonNull
  public final Switch switchNight;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionDetection;

  @NonNull
  public final TextView tvWorks;

  /**
   * Written only by a subclass's setViewModel and read by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Same arrangement as mViewModel, for the download model, written by setDownloadModel.
   */
  @Bindable
  protected DownloadViewModel mDownloadModel;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass views in
   * exactly this order; passing them out of order would put the wrong view in a field or fail at
   * the subclass's cast. _localFieldCount goes to ViewDataBinding, where it sizes the table of
   * observed fields.
   */
  protected FragmentTabMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowMore, Banner banner, ConstraintLayout clService, ImageView headImg1,
      ImageView ivArrow, ShapeableImageView ivAvatar, ImageView ivBack, ImageView ivClearCache,
      ImageView ivFontSize, ImageView ivScan, ImageView ivVersionDetection, LinearLayout llCollect,
      LinearLayout llComment, LinearLayout llCount, LinearLayout llFans, LinearLayout llFollow,
      LinearLayout llFollow2, LinearLayout llHistory, LinearLayout llServiceMore,
      ConstraintLayout llUsername, ImageView myMessage, RelativeLayout reUser,
      RelativeLayout rlAbout, RelativeLayout rlAddMedia, RelativeLayout rlClearCache,
      RelativeLayout rlFontSize, RelativeLayout rlInvitationCode, RelativeLayout rlNight,
      RelativeLayout rlPush, RelativeLayout rlScan, RelativeLayout rlSecurity,
      RelativeLayout rlService, RelativeLayout rlSuggestions, RelativeLayout rlUser,
      RelativeLayout rlVersionDetection, RecyclerView rlvService, Switch switchNight,
      Switch switchPush, RecyclerView tagList, TextView tvAttention, TextView tvClearCache,
      TextView tvFans, TextView tvFontSize, TextView tvPraise, TextView tvSignIn,
      TextView tvUserName, TextView tvVersionDetection, TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowMore = arrowMore;
    this.banner = banner;
    this.clService = clService;
    this.headImg1 = headImg1;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClearCache = ivClearCache;
    this.ivFontSize = ivFontSize;
    this.ivScan = ivScan;
    this.ivVersionDetection = ivVersionDetection;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCount = llCount;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFollow2 = llFollow2;
    this.llHistory = llHistory;
    this.llServiceMore = llServiceMore;
    this.llUsername = llUsername;
    this.myMessage = myMessage;
    this.reUser = reUser;
    this.rlAbout = rlAbout;
    this.rlAddMedia = rlAddMedia;
    this.rlClearCache = rlClearCache;
    this.rlFontSize = rlFontSize;
    this.rlInvitationCode = rlInvitationCode;
    this.rlNight = rlNight;
    this.rlPush = rlPush;
    this.rlScan = rlScan;
    this.rlSecurity = rlSecurity;
    this.rlService = rlService;
    this.rlSuggestions = rlSuggestions;
    this.rlUser = rlUser;
    this.rlVersionDetection = rlVersionDetection;
    this.rlvService = rlvService;
    this.switchNight = switchNight;
    this.switchPush = switchPush;
    this.tagList = tagList;
    this.tvAttention = tvAttention;
    this.tvClearCache = tvClearCache;
    this.tvFans = tvFans;
    this.tvFontSize = tvFontSize;
    this.tvPraise = tvPraise;
    this.tvSignIn = tvSignIn;
    this.tvUserName = tvUserName;
    this.tvVersionDetection = tvVersionDetection;
    this.tvWorks = tvWorks;
  }

  /**
   * The subclass decides whether storing the model also marks bindings dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDownloadModel(@Nullable DownloadViewModel downloadModel);

  @Nullable
  public DownloadViewModel getDownloadModel() {
    return mDownloadModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result be treated as this class; this holds only because the
    // layout id passed is the one this binding belongs to.
    return ViewDataBinding.<FragmentTabMySettingBinding>inflateInternal(inflater, R.layout.fragment_tab_my_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMySettingBinding>inflateInternal(inflater, R.layout.fragment_tab_my_setting, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_tab_my_setting layout and returns the
   * binding for it.
   */
  public static FragmentTabMySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTabMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding class from the layout id, and the
    // cast narrows the general result to this type.
    return (FragmentTabMySettingBinding)bind(component, view, R.layout.fragment_tab_my_setting);
  }
}
