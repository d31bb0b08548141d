/*
 * Renders service categories as rows. Each row shows the category name from getType() and a nested
 * three-column grid of its icons, drawn by TabServiceListAdapter with the item_service_icon
 * layout. Tapping a cell opens that ServiceData through DetailUtils.showServer. The caller
 * supplies the row layout.
 */
package com.lorronex.news.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.ServiceModel;
import com.lorronex.news.utils.DetailUtils;

import java.util.List;

public class TabServiceAdapter extends BaseQuickAdapter<ServiceModel, BaseViewHolder> {
    public TabServiceAdapter(int layoutResId, @Nullable List<ServiceModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceModel data) {
        baseViewHolder.setText(R.id.tv_service_type, data.getType().getName());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rlv);
        // getContext() comes from the base adapter, so no context is stored here. The grid and the
        // inner adapter are rebuilt on each bind so that a recycled row shows its current
        // category, and the click listener captures this row's data.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        TabServiceListAdapter tabServiceListAdapter = new TabServiceListAdapter(R.layout.item_service_icon, data.getIconModelList());
        recyclerView.setAdapter(tabServiceListAdapter);
        tabServiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DetailUtils.showServer(data.getIconModelList().get(position));
            }
        });
    }
}
