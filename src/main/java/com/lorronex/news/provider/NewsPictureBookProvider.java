/*
 * Binds a NewsModel into a row of view type 2 showing the title, an optional source and time, and
 * up to three rounded thumbnails. Source and time each hide when empty, and bottom_layout hides
 * only when both are empty. Thumbnail slots fill in list order, left, center, right, from the
 * first three entries of getThumbnails().
 */
package com.lorronex.news.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;

public class NewsPictureBookProvider extends BaseItemProvider<NewsModel> {


    @Override
    public int getLayoutId() {
        return R.layout.news_list_item_picture_book;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsModel item) {
       //图书示例图
        helper.setText(R.id.service_list_item_title, item.getTitle());
        // Turns true if source or time is shown; for example an empty source with a time still
        // keeps bottom_layout, and only both empty hides it.
        boolean isShowNext=false;
        if (TextUtils.isEmpty(item.getSource())) {
            helper.setGone(R.id.service_list_item_source, true);
        } else {
            isShowNext=true;
            helper.setVisible(R.id.service_list_item_source, true);
            helper.setText(R.id.service_list_item_source, item.getSource());
        }

        if (TextUtils.isEmpty(item.getTime())) {
            helper.setGone(R.id.service_list_item_public_time, true);
        } else {
            isShowNext=true;
            helper.setVisible(R.id.service_list_item_public_time, true);
            helper.setText(R.id.service_list_item_public_time, item.getTime());
        }
        // Set on every bind, in both directions, so a recycled row regains or loses bottom_layout
        // to match the current item.
        helper.setGone(R.id.bottom_layout,!isShowNext);

        ImageView newsImageLeft = helper.findView(R.id.news_image_left);
        ImageView newsImageCenter = helper.findView(R.id.news_image_center);
        ImageView newsImageRight = helper.findView(R.id.news_image_right);

        // Each slot loads only if the list holds that many thumbnails; with fewer, the unused
        // slots get the default image so a recycled view does not show an earlier item's image.
        if (item.getThumbnails() != null && item.getThumbnails().size() >= 1) {
            // Each thumbnail element is cast to NewsImageModel, so the list must hold that type or
            // binding throws ClassCastException.
            ImageLoadUtile.displayRoundCornerImg(newsImageLeft, ((NewsImageModel) item.getThumbnails().get(0)).getImageUrl());
        } else {
            ImageLoadUtile.display(newsImageLeft);
        }
        if (item.getThumbnails() != null && item.getThumbnails().size() >= 2) {
            ImageLoadUtile.displayRoundCornerImg(newsImageCenter, ((NewsImageModel) item.getThumbnails().get(1)).getImageUrl());
        } else {
            ImageLoadUtile.display(newsImageCenter);
        }
        if (item.getThumbnails() != null && item.getThumbnails().size() >= 3) {
            ImageLoadUtile.displayRoundCornerImg(newsImageRight, ((NewsImageModel) item.getThumbnails().get(2)).getImageUrl());
        } else {
            ImageLoadUtile.display(newsImageRight);
        }
    }

    @Override
    public int getItemViewType() {
        // Ties this provider to rows of type 2, distinct from the 1 used by NewsLeftItemProvider.
        return 2;
    }
}
