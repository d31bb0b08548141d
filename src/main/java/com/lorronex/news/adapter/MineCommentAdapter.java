/*
 * Shows the current user's comments, each with its text or, for emoji comments, an emoji image,
 * plus the formatted creation time and the title of the commented article; taps on the article
 * area are registered as child clicks.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.EmojiUtils;

import java.util.List;

public class MineCommentAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

    public MineCommentAdapter(int layoutResId, List<NewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        // Rows whose model has no comment data are not updated at all.
        if (item.getCommentData() != null) {
            CommentData commentData = item.getCommentData();
            // Emoji comments hide the text view and show the image, plain comments do the reverse,
            // so a recycled row never keeps both.
            if (commentData.getEmoj()) {
                helper.setGone(R.id.tv_content, true);
                helper.setVisible(R.id.iv_user_emoji, true);
                // A fresh CommentData carrying only the content is passed to EmojiUtils to look up
                // the image URL.
                CommentData dataEmoji = new CommentData();
                dataEmoji.setContext(commentData.getContext());
                ImageView imageView = helper.findView(R.id.iv_user_emoji);
                ImageLoadUtile.displayEmoji(imageView, EmojiUtils.getInstance().getEmojiUrl(dataEmoji));
            } else {
                helper.setVisible(R.id.tv_content, true);
                helper.setGone(R.id.iv_user_emoji, true);
                helper.setText(R.id.tv_content, commentData.getContext());
            }
            helper.setText(R.id.tv_time, DateUtil.getTimeFormatText(commentData.getCreateTime()));
            helper.setText(R.id.tv_article, commentData.getTitle());
            addChildClickViewIds(R.id.ll_article);
        }
    }
}
