/*
 * Lets the user pick a location from grids of hot-city and hot-region tiles, and shows the
 * device's detected location alongside them. The column's lists arrive through NewsListViewModel
 * events into two backing lists that the tile adapters read. Once the region list arrives, the
 * stored selection or the preloaded location is matched against the tiles to highlight one. A
 * LocationViewModel set on the binding reports the device location after the permission is
 * granted. Choosing a tile saves it under key_location_select and finishes with RESULT_OK, while
 * the return button saves the preloaded location instead.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentCitySwitchListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.LocationViewModel;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.GridSpaceItemDecoration;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面名称：城市列表选择
 */
@Route(path = "/city/switch/fgt")
public class CitySwitchListFragment extends
        BaseColumnFragment<FragmentCitySwitchListBinding, NewsListViewModel, NewsModel> {
    /**
     * These backing lists belong to this fragment, and the adapters below are built over these
     * same instances, so the observers refill them in place rather than swapping them.
     */
    private final List<NewsModel> asHotCityItems = new ArrayList<>();
    private final List<NewsModel> asHotRegionItems = new ArrayList<>();

    private final MediaColumnAdapter mHotCityAdapter = new MediaColumnAdapter(asHotCityItems);
    private final MediaColumnAdapter mHotRegionAdapter = new MediaColumnAdapter(asHotRegionItems);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_city_switch_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        // The location model must be on the binding before getLocationPermission runs, since the
        // granted callback reads it back from there.
        binding.setLocationModel(createViewModel(this, LocationViewModel.class));
        binding.btnReturn.setOnClickListener(view -> {
            // The preloaded location is saved as the selection only when it has both an id and an
            // address; either way the activity closes without setting a result.
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getLocationModel().getId()) && !TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getLocationModel().getAddress())) {
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("key_location_select", ResourcePreloadUtil.getPreload().getLocationModel());
            }
            getActivity().finish();
        });
        // Requests the column's city and region lists, which come back through the events observed
        // in initViewObservable.
        refreshNewsList();
        initAdapter();
        getLocationPermission();
    }

    private void initLocationInfo() {
        // A saved selection that has an address takes priority over the preloaded location for the
        // title and the tile highlight.
        LocationModel model = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
        if (model != null && !TextUtils.isEmpty(model.getAddress())) {
            binding.detailsTextviewTitle.setText(model.getAddress());
            showSelectStatus(model, true, false);
        } else {
            binding.detailsTextviewTitle.setText(ResourcePreloadUtil.getPreload().getLocationModel().getAddress());
            showSelectStatus(ResourcePreloadUtil.getPreload().getLocationModel(), true, false);
        }
        // showSelectStatus also sets this text to the model's address, but this line runs
        // afterwards, so the GPS line ends on the preloaded address.
        binding.textItemGps.setText(ResourcePreloadUtil.getPreload().getLocationModel().getAddress());
    }

    private void getLocationPermission() {
        //获取定位权限
        PermissionFactory.getPermissionFactory().requestPermissionFragment(this, new PermissionFactory.PermissionI() {
            @Override
            public void granted() {
                // The location found here is delivered through mLocationModelSingleLiveEvent,
                // which initViewObservable observes.
                binding.getLocationModel().getLocation(getActivity());
            }

            @Override
            public void denied() {
                // The dialog gets two listeners that both dismiss it; the second also asks for the
                // permission again, which can repeat for as long as the user keeps choosing it.
                LoadingDialogUtils.getInstance().showPermissionDialog(getContext(),
                        PermissionInfoUtils.getLocationInfo(getContext()),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getLocationPermission();
                            }
                        });
            }

            @Override
            public void prohibit() {

            }
        }, Constant.LOCATION_PERMISSION);
    }

    private void initAdapter() {
        binding.hostCityListItem.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.hostCityListItem.addItemDecoration(new GridSpaceItemDecoration(4, Utils.dp2px(getContext(), 5), Utils.dp2px(getContext(), 5), Utils.dp2px(getContext(), 15), false));
        // The adapter starts from -1, which matches no list position, and showSelectStatus later
        // passes a real index.
        mHotCityAdapter.selectItem(-1);
        mHotCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsModel model = asHotCityItems.get(position);
                // A fresh LocationModel with the tile's id and title and an empty region code
                // replaces any earlier selection, and RESULT_OK tells the caller that a new choice
                // was made.
                LocationModel locationModel = new LocationModel();
                locationModel.setId(model.getId());
                locationModel.setAddress(model.getTitle());
                locationModel.setRegionCode("");
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("key_location_select", locationModel);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        binding.hostCityListItem.setAdapter(mHotCityAdapter);

        binding.hostRegionListItem.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.hostRegionListItem.addItemDecoration(new GridSpaceItemDecoration(4, Utils.dp2px(getContext(), 5), Utils.dp2px(getContext(), 5), Utils.dp2px(getContext(), 15), false));
        mHotRegionAdapter.selectItem(-1);
        mHotRegionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Follows the same save-and-finish path as the hot-city tiles, but reads from the
                // region list.
                NewsModel model = asHotRegionItems.get(position);
                LocationModel locationModel = new LocationModel();
                locationModel.setId(model.getId());
                locationModel.setAddress(model.getTitle());
                locationModel.setRegionCode("");
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("key_location_select", locationModel);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        binding.hostRegionListItem.setAdapter(mHotRegionAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSubscriptionCityEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> model) {
                // The list contents are replaced in place and then redrawn, so the adapter keeps
                // pointing at the same list.
                asHotCityItems.clear();
                asHotCityItems.addAll(model);
                mHotCityAdapter.notifyDataSetChanged();
            }
        });

        viewModel.mSubscriptionRegionEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> model) {
                asHotRegionItems.clear();
                asHotRegionItems.addAll(model);
                mHotRegionAdapter.notifyDataSetChanged();
                // Matching the location against the tiles runs after the region list arrives,
                // because showSelectStatus searches both lists.
                initLocationInfo();
            }
        });

        binding.getLocationModel().mLocationModelSingleLiveEvent.observe(this, new Observer<LocationModel>() {
            @Override
            public void onChanged(LocationModel locationModel) {
                // A location with an empty address is ignored, and one without a region code only
                // sets the text and matches no tile.
                if (!TextUtils.isEmpty(locationModel.getAddress())) {
                    binding.textItemGps.setText(locationModel.getAddress());
                    if (locationModel.getRegionCode() != null) {
                        // Here the matched tile's title is appended to the GPS text, and no tile
                        // is highlighted.
                        showSelectStatus(locationModel, false, true);
                    }
                }
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this,se -> {
            se.ordinal();
        });
    }

    /**
     * Finds the first tile whose description prefixes match the location's region code, or whose
     * id equals the location's id. Hot cities are searched before hot regions, and the search
     * stops at the first hit. A description holds prefixes separated by ';': with description
     * "A1;B2" and region code "B207", the prefix "B2" matches. isShowText turns the GPS text into
     * address, a dash, then the title, so address "X" and tile "Y" give "X-Y". isShowAdapter
     * highlights that tile. When the region code is null, only the address text is set.
     */
    private void showSelectStatus(LocationModel locationModel, boolean isShowAdapter, boolean isShowText) {
        if (!TextUtils.isEmpty(locationModel.getAddress())) {
            binding.textItemGps.setText(locationModel.getAddress());
            if (locationModel.getRegionCode() != null) {
                for (int i = 0; i < asHotCityItems.size(); i++) {
                    if (asHotCityItems.get(i).getColumEntity() != null && asHotCityItems.get(i).getColumEntity().getDescription() != null) {
                        String[] split = asHotCityItems.get(i).getColumEntity().getDescription().split(";");
                        for (String s : split) {
                            if (locationModel.getRegionCode().startsWith(s) || asHotCityItems.get(i).getId().equals(locationModel.getId())) {
                                if (isShowText) {
                                    binding.textItemGps.setText(locationModel.getAddress().concat("-").concat(asHotCityItems.get(i).getTitle()));
                                }
                                if (isShowAdapter) {
                                    mHotCityAdapter.selectItem(i);
                                }
                                // When no saved selection has an id, the matched tile's id and
                                // title are written into the shared preloaded location, which the
                                // return button then saves.
                                LocationModel model = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
                                if (model == null || TextUtils.isEmpty(model.getId())) {
                                    ResourcePreloadUtil.getPreload().getLocationModel().setId(asHotCityItems.get(i).getId());
                                    ResourcePreloadUtil.getPreload().getLocationModel().setAddress(asHotCityItems.get(i).getTitle());
                                }
                                return;
                            }
                        }
                    }
                }
                // This loop is reached only when no hot-city tile matched, and the same matching
                // rules apply to regions.
                for (int i = 0; i < asHotRegionItems.size(); i++) {
                    if (asHotRegionItems.get(i).getColumEntity() != null && asHotRegionItems.get(i).getColumEntity().getDescription() != null) {
                        String[] split = asHotRegionItems.get(i).getColumEntity().getDescription().split(";");
                        for (String s : split) {
                            if (locationModel.getRegionCode().startsWith(s) || asHotRegionItems.get(i).getId().equals(locationModel.getId())) {
                                if (isShowText) {
                                    binding.textItemGps.setText(locationModel.getAddress().concat("-").concat(asHotRegionItems.get(i).getTitle()));
                                }
                                if (isShowAdapter) {
                                    mHotRegionAdapter.selectItem(i);
                                }
                                LocationModel model = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
                                if (model == null || TextUtils.isEmpty(model.getId())) {
                                    ResourcePreloadUtil.getPreload().getLocationModel().setId(asHotRegionItems.get(i).getId());
                                    ResourcePreloadUtil.getPreload().getLocationModel().setAddress(asHotRegionItems.get(i).getTitle());
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    private void refreshNewsList() {
        // The results come back through mSubscriptionCityEvent and mSubscriptionRegionEvent.
        binding.getViewModel().getNewsModelByNewsColumnModel(mNewsColumnModel);
    }

    /**
     * This page has no paging, so the inherited load hooks do nothing.
     */
    @Override
    protected void loadMore() {
    }

    @Override
    protected void refreshData() {
    }
}
