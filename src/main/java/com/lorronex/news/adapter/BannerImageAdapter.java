/*
 * Feeds NewsModel entries to a banner carousel. Each page inflates news_list_banner_item and shows
 * the model's big thumbnail, picked for a 16:9 ratio and drawn with rounded corners. The title
 * overlay appears only when the model asks for it.
 */
package com.lorronex.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<NewsModel, BannerImageAdapter.BannerViewHolder> {
    //此构造方法用于构建实体类数据
    public BannerImageAdapter(List<NewsModel> newData) {
        super(newData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerViewHolder viewHolder = new BannerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_banner_item,
                        parent, false));
        return viewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel data, int position, int size) {
        // GONE rather than INVISIBLE, so a hidden title takes no space. Both branches set
        // visibility, so a recycled page never keeps the previous page's state.
        if (data.isShowTitle()) {
            holder.mTextView.setVisibility(View.VISIBLE);
            holder.mTextView.setText(data.getTitle());
        } else {
            holder.mTextView.setVisibility(View.GONE);
        }
        // NewsModelUtil picks the thumbnail URL for the 16:9 ratio, and ImageLoadUtile loads it
        // with rounded corners.
        ImageLoadUtile.displayRoundCornerImg(holder.mImageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailUrl(data, Constant.ImageRatioType.I_16T9));
    }

    /**
     * Looks up the image and title views once, when the page is created, so binding does not
     * search the layout again.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.mImageView = view.findViewById(R.id.service_list_item_image);
            this.mTextView = view.findViewById(R.id.service_list_item_title);
        }
    }
}
