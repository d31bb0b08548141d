/*
 * Horizontal list of news cards in three layouts, chosen by item type: 9 is a big picture with
 * publish time, 10 a small picture, 12 an audio card. Types 9 and 10 load the first thumbnail from
 * the model's list. Type 12 asks NewsModelUtil for a thumbnail URL and falls back to a background
 * colour.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;

import java.util.List;

public class HorizontalBigImageAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> {
    public HorizontalBigImageAdapter(List<NewsModel> data) {
        super(data);

        addItemType(9, R.layout.news_list_horizontal_prictur_big_item);
        //一张图
        addItemType(10, R.layout.news_list_horizontal_prictur_small_item);
        //有音频文件的
        addItemType(12, R.layout.news_audio_list_horizontal_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewsModel newsModel) {
        // Item types without a registered layout match no case, so nothing is bound for them.
        switch (newsModel.getItemType()) {
            case 9:
            case 10:
                baseViewHolder.setText(R.id.service_list_item_title, newsModel.getTitle());
                // Only the big layout, type 9, shows the publish time.
                if (newsModel.getItemType() == 9) {
                    baseViewHolder.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.service_list_item_image);
                // With no thumbnails the method returns early. The title is already bound, but no
                // image is loaded.
                if (newsModel.getThumbnails() == null || newsModel.getThumbnails().isEmpty()) {
                    return;
                }
                // Only the first thumbnail is shown. It is cast to NewsImageModel to read its URL,
                // then mapped to the big-thumbnail form.
                ImageLoadUtile.displayRoundCornerImg(imageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(((NewsImageModel) newsModel.getThumbnails().get(0)).getImageUrl()));
                break;

            case 12:
                baseViewHolder.setText(R.id.service_list_item_title, newsModel.getTitle());
                // When NewsModelUtil reports no thumbnail URL, the list_item_image_background
                // colour is drawn instead as a placeholder.
                if (NewsModelUtil.getNewsModelUtil().isThumbnailUrl(newsModel)) {
                    ImageLoadUtile.displayRoundCornerImg((ImageView) baseViewHolder.findView(R.id.service_list_item_image),
                            NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel));
                } else {
                    ImageLoadUtile.displayRoundCornerImg((ImageView) baseViewHolder.findView(R.id.service_list_item_image),
                            R.color.list_item_image_background);
                }
                break;
        }
    }
}
