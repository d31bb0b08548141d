/*
 * Renders hot comments as list rows, each with its author, text, like state, relative time and a
 * nested RecyclerView that shows at most the first reply. Clicks on reply, like and the see-more
 * text go to a NewsListener supplied through setOnFirstCommListener, which must be set before rows
 * are bound because the click handlers call it directly. For each comment that has replies,
 * setCommonData builds a one-element list and a fresh HotCommonChildAdapter, whose like button
 * reports through the same listener.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.fragment.NewsListener;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.utils.TimeAgoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：热门评论
 */
public class HotCommonAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {
    private Context mContext;
    public NewsListener listener;
    /**
     * The same list handed to the base adapter; convert compares each item with its last element
     * to find the final row.
     */
    private List<CommentEntity> mData;
    public HotCommonAdapter(List<CommentEntity> data,Context context) {
        super(R.layout.hot_common_item, data);
        this.mContext=context;
        mData=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommentEntity data) {
        RecyclerView childRv=helper.findView(R.id.rvChildCommon);
        View view=helper.findView(R.id.view_line);
        // Uses equals against the last element, so the divider is hidden on the final comment and
        // on any comment equal to it.
        if (data.equals(mData.get(mData.size()-1))){
            view.setVisibility(View.GONE);
        }
        ImageView iv_avatar = helper.findView(R.id.iv_avatar);
        TextView tv_name =helper.findView(R.id. tv_name);
        TextView tv_comment =helper.findView(R.id. tv_comment);
        TextView tv_like_num = helper.findView(R.id.tv_like_num);
        TextView tv_replay_time = helper.findView(R.id.tv_replay_time);
        TextView tvSeeMore = helper.findView(R.id.tvSeeMore);
        TextView tv_replay = helper.findView(R.id.tv_replay);
        ImageView iv_like = helper.findView(R.id.iv_like);
        // Each bind installs new click handlers that capture this row's comment, so a recycled
        // view reports the comment it now shows.
        tv_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data!=null){
                    listener.hotCommentReply(data);
                }

            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data!=null){
                    listener.hotCommentLike(data);

                }
            }
        });

        tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.checkAllReply(data);

            }
        });
        if (data!=null){
            tv_name.setText(data.getNickname());
            tv_comment.setText(data.getContent());
            tv_like_num.setText(data.getCommentLikeCount());
            if (data.getCommentLikeFlag() == 0) {//0 未赞
                helper.setImageResource(R.id.iv_like, R.mipmap.comment_list_zan_un);
            } else {
                //已赞
                helper.setImageResource(R.id.iv_like, R.mipmap.comment_list_zan_ready);
            }
            if (data.getCreated()>0L){
                tv_replay_time.setText(TimeAgoUtils.format(TimeAgoUtils.getFormatTime(data.getCreated())));

            }
            List<CommentEntity> child = data.getChild();
            if (child!=null){
                int size = child.size();
                // The see-more text appears only with two or more replies, because the first reply
                // is already shown below; with 3 replies it reads 查看全部3条回复>.
                if (1<size){
                    tvSeeMore.setText("查看全部"+size+"条回复>");
                    tvSeeMore.setVisibility(View.VISIBLE);
                }else {
                    tvSeeMore.setVisibility(View.GONE);
                }
            }
            // Replies go through setCommonData only when the list is non-empty, which is the
            // precondition for its get(0).
            if (data.getChild()!=null&&data.getChild().size()>0){
                setCommonData(childRv,mContext,data.getChild(),listener);

            }else {
                // Clearing the adapter keeps a recycled row from showing the reply of the comment
                // it displayed before.
                childRv.setAdapter(null);
            }
        }

    }
    public void setOnFirstCommListener(NewsListener commListener) {
        listener = commListener;
    }

    /**
     * Adapter for the nested reply list; it gets the listener through its constructor and keeps
     * its own copy.
     */
    class HotCommonChildAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

        private NewsListener listener;
        private List<CommentEntity> mData;

        public HotCommonChildAdapter(List<CommentEntity> data,Context context,NewsListener commListener) {
            super(R.layout.hot_common_child_item, data);
            HotCommonAdapter.this.mContext=context;
            mData=data;
            listener=commListener;
        }
        @Override
        protected void convert(BaseViewHolder helper, CommentEntity data) {
            View view=helper.findView(R.id.view_line);
            if (data.equals(mData.get(mData.size()-1))){
                view.setVisibility(View.GONE);
            }
            TextView tv_name = helper.findView(R.id.tv_name);
            TextView tv_comment = helper.findView(R.id.tv_content);
            TextView tv_like_num = helper.findView(R.id.tv_like_num);
            TextView tv_replay_time = helper.findView(R.id.tv_replay_time);
            ImageView iv_like = helper.findView(R.id.iv_like);
            iv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Liking a reply goes to hotCommentReplyLike, separate from the top-level
                    // hotCommentLike callback.
                    listener.hotCommentReplyLike(data);
                }
            });

            if (data!=null){
                tv_name.setText(data.getNickname());
                tv_comment.setText(data.getContent());
                tv_like_num.setText(data.getCommentLikeCount());
                if (data.getCreated()>0L){
                    tv_replay_time.setText(TimeAgoUtils.format(TimeAgoUtils.getFormatTime(data.getCreated())));

                }
                if (data.getCommentLikeFlag() == 0) {//0 未赞
                    helper.setImageResource(R.id.iv_like, R.mipmap.comment_list_zan_un);
                } else {
                    //已赞
                    helper.setImageResource(R.id.iv_like, R.mipmap.comment_list_zan_ready);
                }
            }
        }
    }
    /**
     * Takes only the first reply and wraps it in a new list, so the child adapter never holds the
     * comment's full reply list; a new adapter and LinearLayoutManager are made on every bind.
     */
    private void setCommonData(RecyclerView childRv,Context context,List<CommentEntity> list,NewsListener commListener) {
        //只显示第一条回复
        CommentEntity commentEntity = list.get(0);
        List<CommentEntity> data = new ArrayList<>();
        data.add(commentEntity);
        HotCommonChildAdapter adapter=new HotCommonChildAdapter(data,context,commListener);


        childRv.setLayoutManager(new LinearLayoutManager(context));
        childRv.setAdapter(adapter);



    }

}
