/*
 * Adapts a list of NewsModel items to the pages of a RecyclerView-based pager. Each page inflates
 * the short-video page layout, and its holder binds one item together with its position. The
 * holder routes the page's actions through the shared view model.
 */
package com.lorronex.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import java.util.List;

/**
 * The short-video pager's pages: one full-screen player page (news_item_short_video_page) per
 * video; the page's buttons act through the detail's view model.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerItemNormalHolder> {
    private final Activity context;
    private final List<NewsModel> dataList;
    private final ToolsNewsViewModel viewModel;

    public ViewPagerAdapter(Activity context, List<NewsModel> dataList, ToolsNewsViewModel viewModel) {
        this.context = context;
        // The list is kept as given, so changes to it show only after the adapter is notified.
        this.dataList = dataList;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.news_item_short_video_page, parent, false);
        return new RecyclerItemNormalHolder(context, view, viewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerItemNormalHolder holder, int position) {
        holder.onBind(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives no pages, so onBindViewHolder, which reads the list without a check,
        // is never reached.
        return dataList == null ? 0 : dataList.size();
    }
}
