/*
 * Lists report reasons, each with its dictionary name and a checkbox whose checked state mirrors
 * isCheck and which is hidden once the item is marked clicked.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.ReportData;

import java.util.List;

public class ReportListItemAdapter extends BaseQuickAdapter<ReportData, BaseViewHolder> {
    private Context mContext;
    public ReportListItemAdapter(List<ReportData> data, Context context) {
        super(R.layout.news_datail_item_report, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportData item) {
        helper.setText(R.id.tv_content, item.getDictName()); //内容
        CheckBox checkbox=(CheckBox) helper.getView(R.id.checkbox);
        // Both states are set explicitly in each branch, so a recycled row does not keep the
        // previous item's check mark or visibility.
        if (item.isCheck()){
            checkbox.setChecked(true);
        }else {
            checkbox.setChecked(false);
        }
        if (item.isClicked()){
            checkbox.setVisibility(View.GONE);
        }else {
            checkbox.setVisibility(View.VISIBLE);
        }
    }
}
