/*
 * Binds audio list entries to rows. Each row shows either its position number or a playing icon,
 * plus the title, original author and time. LoadMoreModule lets the list attach a load-more
 * footer.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsDetailModel;

import java.util.List;

public class AudioListAdapter extends BaseQuickAdapter<NewsDetailModel, BaseViewHolder>
        implements LoadMoreModule {
    private Context mContext;

    public AudioListAdapter(List<NewsDetailModel> newsDetailModelList, Context mContext) {
        super(R.layout.new_detail_item_show,newsDetailModelList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsDetailModel newsDetailModel) {
        TextView tvType = (TextView) baseViewHolder.getView(R.id.tv_type);
        ImageView ivType = (ImageView) baseViewHolder.getView(R.id.iv_type);

        // A row shows its number when isPlay is false and the iv_type icon when isPlay is true,
        // never both. INVISIBLE rather than GONE keeps the space reserved, so the rows line up.
        if(!newsDetailModel.isPlay()){
            tvType.setVisibility(View.VISIBLE);
            ivType.setVisibility(View.INVISIBLE);
        } else {
            tvType.setVisibility(View.INVISIBLE);
            ivType.setVisibility(View.VISIBLE);
        }

        // The number is one-based: the row at layout position 2 shows "3".
        baseViewHolder.setText(R.id.tv_type,(baseViewHolder.getLayoutPosition()+1)+"");
        baseViewHolder.setText(R.id.tv_title,newsDetailModel.getTitle());
        baseViewHolder.setText(R.id.tv_people,newsDetailModel.getOriginalAuthor());
        baseViewHolder.setText(R.id.tv_time,newsDetailModel.getVideoTime());

    }
}
