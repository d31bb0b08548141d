/*
 * Service tab that loads grouped ServiceModel data from TabServiceViewModel into a list, with
 * pull-to-refresh and an optional back button. initToolbar, initData and the refresh gesture all
 * request data. Results arrive through mEvent, which replaces the list and stops the spinner. The
 * subscribe-state observer also stops the spinner on success, error or no network.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.TabServiceAdapter;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabServiceBinding;
import com.lorronex.news.model.ServiceModel;
import com.lorronex.news.viewmodel.TabServiceViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tabService/column/fgt")
public class ServiceTabFragment extends BaseTabFragment<FragmentTabServiceBinding, TabServiceViewModel> {
    private TabServiceAdapter serviceAdapter;
    private List<ServiceModel> modelList;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_service;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Requests data as soon as the toolbar is set up; initData issues its own request too.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        onContentReload();
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // The back button shows only when "console_win" equals SHOW_BAR, and any other value
            // hides it; without arguments the layout default is kept.
            Object show = getArguments().getSerializable("console_win");
            if (Constant.ConsoleWin.SHOW_BAR.equals(show)) {
                binding.viewTopBar.imgBack.setVisibility(View.VISIBLE);
                binding.viewTopBar.imgBack.setOnClickListener(view -> getActivity().finish());
            } else {
                binding.viewTopBar.imgBack.setVisibility(View.GONE);
            }
        }
        binding.viewTopBar.topTitle.setText(getString(R.string.service));

        // Created before the adapter that holds it; mEvent later refills this same list in place.
        modelList = new ArrayList<>();
        serviceAdapter = new TabServiceAdapter(R.layout.item_tab_service, modelList);
        binding.srLayout.setOnRefreshListener(() -> {
            onContentReload();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(serviceAdapter);
        viewModel.getServiceData();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        viewModel.getServiceData();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Any other state leaves the spinner as it is.
            switch (stateEnum) {
                case Success:
                case Error:
                case NoNet:
                    binding.srLayout.setRefreshing(false);
                    break;

            }
        });

        viewModel.mEvent.observe(this, new Observer<List<ServiceModel>>() {
            @Override
            public void onChanged(List<ServiceModel> serviceModels) {
                // Installs the load-state wrapper on the refresh layout each time data arrives.
                setLoadSir(binding.srLayout);
                modelList.clear();
                modelList.addAll(serviceModels);
                serviceAdapter.notifyDataSetChanged();
                binding.srLayout.setRefreshing(false);
            }
        });

    }
}
