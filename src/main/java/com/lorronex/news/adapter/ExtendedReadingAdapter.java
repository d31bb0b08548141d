/*
 * Lists strings and draws a divider under every row whose text differs from the list's last entry.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;

import java.util.List;

public class ExtendedReadingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;
    List<String> mData;


    public ExtendedReadingAdapter(List<String> data, Context mContext) {
        super(R.layout.extended_reading_item, data);
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        View viewLine = holder.findView(R.id.view_line);

        // The test compares text, not position. Any row equal to the final string also hides its
        // divider: for ["a","b","a"], rows 0 and 2 have none.
        if(s.equals(mData.get(mData.size()-1))){
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

    }
}
