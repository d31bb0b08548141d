/*
 * Plain RecyclerView adapter that shows column titles. Each item inflates item_top and is
 * stretched to fill its parent, the shape ViewPager2 requires of its pages. A click callback can
 * be stored through setOnItemClickListener. Rows are bound from mColumnEntitiy by position.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.model.NewsColumnModel;

import java.util.List;

public class CardReadTopBar2Adapter extends RecyclerView.Adapter<CardReadTopBar2Adapter.ViewPager2Holder> {

    private Context mContext;
    private List<NewsColumnModel> mColumnEntitiy;

    private OnItemClickListener listener;


    public CardReadTopBar2Adapter(Context context, List<NewsColumnModel> mColumnEntitiy) {
        this.mContext = context;
        this.mColumnEntitiy = mColumnEntitiy;
    }

    @Override
    public ViewPager2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mLayout = LayoutInflater.from(mContext).inflate(R.layout.item_top, parent, false);
        // ViewPager2 requires every page view to be MATCH_PARENT in both dimensions. Forcing the
        // params here overrides whatever the item_top layout declares.
        mLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewPager2Holder(mLayout);
    }

    @Override
    public void onBindViewHolder(final ViewPager2Holder holder, final int position) {
        final NewsColumnModel mColumnModel = mColumnEntitiy.get(position);
        // A null entry is skipped, and nothing is bound for that position.
        if (mColumnModel != null) {
            holder.tvv.setText(mColumnModel.getTitle());
            // Stores the row's position on its view as the tag.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mColumnEntitiy.size();
    }



    /**
     * Caches the tv_text and lltop views, so binding avoids repeated lookups.
     */
    public class ViewPager2Holder extends RecyclerView.ViewHolder {
        TextView tvv;
        LinearLayout llTop;


        public ViewPager2Holder(View itemView) {
            super(itemView);
            tvv = itemView.findViewById(R.id.tv_text);
            llTop=itemView.findViewById(R.id.lltop);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback signature: the clicked view and the item index.
     */
    public interface OnItemClickListener {
        void onClick(View v, int i);
    }
}
