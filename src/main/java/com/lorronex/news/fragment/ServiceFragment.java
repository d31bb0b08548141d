/*
 * Shows the full "more services" list. The view model's service groups are flattened into one list
 * of ServiceData entries, and tapping an entry hands it to DetailUtils.showServer. The refresh
 * spinner is on from the start and is switched off either when data arrives or when the subscribe
 * state reports success, error or no network.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.TabServiceListAdapter;
import com.lorronex.news.databinding.FragmentServiceBinding;
import com.lorronex.news.model.ServiceModel;
import com.lorronex.news.network.entity.ServiceData;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.TabServiceViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/serviceMore/setting/fgt")
public class ServiceFragment extends BaseFragment<FragmentServiceBinding, TabServiceViewModel> {
    /**
     * Flat list shared with the adapter; refilled in place from every group on each emission.
     */
    private List<ServiceData> mList = new ArrayList<>();
    private TabServiceListAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initAdapter();
        binding.viewTopBar.topTitle.setText("更多服务");
        // The spinner starts before the first request, so the initial load shows progress.
        binding.srLayout.setRefreshing(true);
        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.srLayout.setOnRefreshListener(() -> {
            refreshList();
        });

        refreshList();
    }

    private void initAdapter() {
        // getActivity() is dereferenced here, so the fragment must be attached when this runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        adapter = new TabServiceListAdapter(R.layout.item_service_more, mList);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped entry from mList, the list the adapter shows, so positions match.
            ServiceData data = mList.get(position);
            DetailUtils.showServer(data);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, list -> {
            // Each emission replaces the list; groups are joined in their given order, so groups
            // of 3 and 2 entries give 5 rows.
            mList.clear();
            binding.srLayout.setRefreshing(false);
            for (ServiceModel serviceModel : list) {
                List<ServiceData> datas = serviceModel.getIconModelList();
                mList.addAll(datas);
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, new Observer<StateLiveData.StateEnum>() {
            @Override
            public void onChanged(StateLiveData.StateEnum stateEnum) {
                // Any other state leaves the spinner as it is.
                switch (stateEnum){
                    case Success:
                    case Error:
                    case NoNet:
                        binding.srLayout.setRefreshing(false);
                        break;

                }
            }
        });
    }


    /**
     * Both the first load and pull-to-refresh go through here.
     */
    private void refreshList() {
        binding.getViewModel().getServiceData();
    }
}
