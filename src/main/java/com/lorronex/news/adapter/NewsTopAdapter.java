/*
 * Banner adapter that shows each news item as a single line of title text, inflating
 * news_list_news_top_item for every page.
 */
package com.lorronex.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NewsTopAdapter extends BannerAdapter<NewsModel, NewsTopAdapter.BannerViewHolder> {
    public NewsTopAdapter(List<NewsModel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the banner's RecyclerView attaches the view
        // itself.
        BannerViewHolder holder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_news_top_item, parent, false));

        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel data, int position, int size) {
        holder.mTextView.setText(data.getTitle());
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public BannerViewHolder(View view) {
            super(view);
            // The holder keeps only the title view, so onBindView has nothing else to fill.
            mTextView = view.findViewById(R.id.service_list_item_title);
        }
    }
}
