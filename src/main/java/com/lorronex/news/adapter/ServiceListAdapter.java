/*
 * Inner grid adapter for one service group: each cell shows a service's name and loads its icon
 * from getIcon() through ImageLoadUtile.loadHImage, passing a gray color resource. ServiceAdapter
 * builds one per group row and attaches the click handling.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.ServiceData;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceData, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ServiceListAdapter(List<ServiceData> data , Context context) {
        super(R.layout.service_item, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ServiceData data) {
        // The text is set on every bind, so a recycled cell never keeps the previous service's
        // name.
        baseViewHolder.setText(R.id.tv_name, data.getName());
        ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
        ImageLoadUtile.loadHImage(iv_icon, data.getIcon(), R.color.gray_f0);
    }

}
