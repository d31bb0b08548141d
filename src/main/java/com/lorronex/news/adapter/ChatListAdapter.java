/*
 * Renders chat comments. Each row shows the commenter's avatar, the name, and either an emoji
 * image or the text, all read from the model's commentData. LoadMoreModule adds load-more paging
 * support.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.EmojiUtils;

import java.util.List;

public class ChatListAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder>
        implements LoadMoreModule {


    private final Context mContext;

    public ChatListAdapter(List<NewsModel> newsModelList, Context mContext) {
        super(R.layout.news_datail_item_chat, newsModelList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewsModel newsModel) {
        // Every call here reads getCommentData(), so each model in this list must carry comment
        // data.
        ImageLoadUtile.headImageDisplay((ImageView) baseViewHolder.findView(R.id.news_image),
                newsModel.getCommentData().getAvatar());

        baseViewHolder.setText(R.id.tv_username, newsModel.getCommentData().getName());

        // Exactly one of the emoji image and the text view is shown. setGone(id, true) hides a
        // view and false shows it. Setting both views on every bind stops a recycled row from
        // keeping the other kind's view.
        if (newsModel.getCommentData().getEmoj()) {
            ImageLoadUtile.displayEmoji((ImageView) baseViewHolder.findView(R.id.iv_user_emoji),
                    EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData()));
            baseViewHolder.setGone(R.id.iv_user_emoji, false);
            baseViewHolder.setGone(R.id.tv_user_content, true);
        } else {
            baseViewHolder.setText(R.id.tv_user_content, newsModel.getCommentData().getContext());
            baseViewHolder.setGone(R.id.iv_user_emoji, true);
            baseViewHolder.setGone(R.id.tv_user_content, false);
        }


    }

}
