/*
 * Binds a NewsModel into a list row showing the title, an optional source and time, and one
 * thumbnail from NewsModelUtil; getItemViewType ties this provider to rows of type 1, and
 * getLayoutId names the layout it fills.
 */
package com.lorronex.news.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;

public class NewsLeftItemProvider extends BaseItemProvider<NewsModel> {
    @Override
    public int getLayoutId() {
        return R.layout.news_right_item;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsModel item) {
        helper.setText(R.id.service_list_item_title, item.getTitle());
        // TextUtils.isEmpty treats null as empty; the else branch re-shows the view because a
        // recycled holder may still be hidden from an earlier item.
        if (TextUtils.isEmpty(item.getSource())) {
            helper.setGone(R.id.service_list_item_source, true);
        } else {
            helper.setVisible(R.id.service_list_item_source, true);
            helper.setText(R.id.service_list_item_source, item.getSource());
        }

        if (TextUtils.isEmpty(item.getTime())) {
            helper.setGone(R.id.service_list_item_public_time, true);
        } else {
            helper.setVisible(R.id.service_list_item_public_time, true);
            helper.setText(R.id.service_list_item_public_time, item.getTime());
        }

        ImageView ivImage = helper.findView(R.id.iv_image);
        String image = NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(item, Constant.ImageRatioType.I_3T2);
        ImageLoadUtile.display(ivImage, image);
    }

    @Override
    public int getItemViewType() {
        // Must equal the type the adapter reports for rows this provider draws;
        // NewsPictureBookProvider uses 2.
        return 1;
    }
}
