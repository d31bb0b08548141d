/*
 * Banner adapter for broadcast previews: each page shows the news title and, when the item's time
 * field is not empty, a start time line.
 */
package com.lorronex.news.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.DateUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.Date;
import java.util.List;

public class RollPreviewAdapter extends BannerAdapter<NewsModel, RollPreviewAdapter.BannerViewHolder> {
    public RollPreviewAdapter(List<NewsModel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerViewHolder holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_roll_preview_item, parent, false));

        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel data, int position, int size) {
        holder.mTextView.setText(data.getTitle());
        // The start time is getPublishTime parsed to milliseconds by DateUtil, formatted again,
        // then prefixed with 开播时间: .
        if (data != null&&!TextUtils.isEmpty(data.getTime())) {
            String time=   DateUtil.getStringFormatTime(new Date(DateUtil.getDateTime(data.getPublishTime())));
           String startTime="开播时间: "+time;
            holder.mTextViewStartTime.setText(startTime);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public TextView mTextViewStartTime;
        /**
         * Both text views are looked up once per holder and reused on every bind.
         */
        public BannerViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.service_list_item_title);
            mTextViewStartTime = view.findViewById(R.id.service_list_item_start_time);
        }
    }
}
