package com.lorronex.news.view.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;

/**
 * The lists' load-more footer (layout news_view_load_more): loading, load failed, no more data.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the footer itself. Attaching here
        // would give parent the view twice.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.news_view_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.news_load_more_loading);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        // Each getter maps one load state to a view in news_view_load_more. The adapter shows one
        // and hides the rest.
        return holder.getView(R.id.news_load_more_complete);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.news_load_more_end);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.news_load_more_fail);
    }
}
