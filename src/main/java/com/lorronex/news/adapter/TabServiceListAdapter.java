/*
 * Fills one cell of the category grid: it sets the service name and loads its image from
 * getIconPath() through ImageLoadUtile.loadHImage, passing a gray color resource. Unlike
 * ServiceListAdapter, it reads getIconPath rather than getIcon and takes its layout from the
 * caller.
 */
package com.lorronex.news.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.ServiceData;

import java.util.List;

public class TabServiceListAdapter extends BaseQuickAdapter<ServiceData, BaseViewHolder> {
    public TabServiceListAdapter(int layoutResId, @Nullable List<ServiceData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceData data) {

        baseViewHolder.setText(R.id.tv_name, data.getName());
        ImageLoadUtile.loadHImage(baseViewHolder.getView(R.id.iv_icon),data.getIconPath(),R.color.gray_f0);
    }
}
