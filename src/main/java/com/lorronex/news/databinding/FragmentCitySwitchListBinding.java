/*
 * Declares the typed view holder for the fragment_city_switch_list layout. It holds eleven view
 * fields, among them two RecyclerViews and three LinearLayouts, plus two bindable models: a
 * NewsListViewModel and a LocationViewModel. The static inflate and bind methods give the layout
 * id to ViewDataBinding, which finds the views and calls the protected constructor with them in a
 * fixed order. Callers set the two models through abstract setters that a subclass implements, and
 * read them back through getters that return null until then.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.LocationViewModel;
import com.lorronex.news.viewmodel.NewsListViewModel;

public abstract class FragmentCitySwitchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView detailsTextviewTitle;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final LinearLayout hostCity;

  @NonNull
  public final RecyclerView hostCityListItem;

  @NonNull
  public final LinearLayout hostRegion;

  @NonNull
  public final RecyclerView hostRegionListItem;

  @NonNull
  public final TextView myCategoryText;

  @NonNull
  public final RelativeLayout relativeLayoutTitleBar;

  @NonNull
  public final LinearLayout subscribeMainLayout;

  @NonNull
  public final TextView textItemGps;

  /**
   * Holds the last value given to the subclass's setViewModel. The annotation exposes it to the
   * data binding library as a bindable property.
   */
  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel, for the LocationViewModel set through setLocationModel.
   */
  @Bindable
  protected LocationViewModel mLocationModel;

  /**
   * Parameters arrive in the order the subclass passes the views it found. Swapping two arguments
   * of the same type, such as the two RecyclerViews or two of the LinearLayouts, still compiles
   * but binds each field to the wrong view.
   */
  protected FragmentCitySwitchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnReturn, TextView detailsTextviewTitle, View dividingLine,
      LinearLayout hostCity, RecyclerView hostCityListItem, LinearLayout hostRegion,
      RecyclerView hostRegionListItem, TextView myCategoryText,
      RelativeLayout relativeLayoutTitleBar, LinearLayout subscribeMainLayout, TextView textItemGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturn = btnReturn;
    this.detailsTextviewTitle = detailsTextviewTitle;
    this.dividingLine = dividingLine;
    this.hostCity = hostCity;
    this.hostCityListItem = hostCityListItem;
    this.hostRegion = hostRegion;
    this.hostRegionListItem = hostRegionListItem;
    this.myCategoryText = myCategoryText;
    this.relativeLayoutTitleBar = relativeLayoutTitleBar;
    this.subscribeMainLayout = subscribeMainLayout;
    this.textItemGps = textItemGps;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocationModel(@Nullable LocationViewModel locationModel);

  @Nullable
  public LocationViewModel getLocationModel() {
    return mLocationModel;
  }

  @NonNull
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when true, the new view
    // is added to it.
    return ViewDataBinding.<FragmentCitySwitchListBinding>inflateInternal(inflater, R.layout.fragment_city_switch_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCitySwitchListBinding>inflateInternal(inflater, R.layout.fragment_city_switch_list, null, false, component);
  }

  public static FragmentCitySwitchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySwitchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the cast holds only for views
    // of fragment_city_switch_list.
    return (FragmentCitySwitchListBinding)bind(component, view, R.layout.fragment_city_switch_list);
  }
}
