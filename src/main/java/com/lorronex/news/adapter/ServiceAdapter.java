/*
 * Renders a list of service groups, each row showing the group's name above a nested four-column
 * grid of its services drawn by ServiceListAdapter. Tapping an icon in a nested grid hands the
 * matching ServiceData to DetailUtils.showServer.
 */
package com.lorronex.news.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.ServiceFuncData;
import com.lorronex.news.utils.DetailUtils;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceFuncData, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    public ServiceAdapter(List<ServiceFuncData> data , Context context) {
        super(R.layout.layout_service_row, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ServiceFuncData data) {
        baseViewHolder.setText(R.id.tv_header, data.getName());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recycle_view);
        // A new layout manager and inner adapter are made on every bind, because a recycled row
        // may now hold a different group. The click lambda captures this row's data, so position
        // indexes that group's own service list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ServiceListAdapter adapter = new ServiceListAdapter(data.getServices(), mContext);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DetailUtils.showServer(data.getServices().get(position));
        });

    }

}
