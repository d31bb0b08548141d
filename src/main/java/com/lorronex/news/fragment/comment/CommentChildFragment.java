/*
 * Shows one comment as a fixed header above the list of its replies. The "model" argument is a
 * NewsModel carrying both the article id and the main CommentData. initData fills the header,
 * starts loading replies, then builds the list and wires the base listeners. A header like toggles
 * that CommentData and redraws only the header through refreshMainCommentStatus. The input strip
 * opens a reply aimed at the main comment.
 */
package com.lorronex.news.fragment.comment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentCommentChildBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.view.NightStatusView;

import java.io.Serializable;

/**
 * CommentChildFragment
 * 二级评论
 */

@Route(path = "/comment/child/fgt")
public class CommentChildFragment extends BaseCommentFragment<FragmentCommentChildBinding> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_child;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
        binding.viewTopBar.topTitle.setText(R.string.child_comment);
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.llInput.setOnClickListener(v -> {
            //显示回复评论的输入框
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // The reply's parent is the header comment's id, so new input replies to the main
                // comment.
                toolsVM.showCommentWindow(new CommentConfigModel(getContext(), toolsVM,
                        ResourcePreloadUtil.getPreload().getUserInfoModel(),
                        newEntity.getCommentData().getId(),
                        newEntity, Constant.CommType.ARTICLE_REPLY_COMM, null));
            } else {
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }
        });

        //主评论点赞
        binding.ivMainZan.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // The handler is ignored if no model was passed in.
                if (newEntity != null) {
                    CommentData commentData = newEntity.getCommentData();
                    if (commentData.isPraise() == 0) {
                        commentData.setPraise(1);
                        commentData.setCountPraise(commentData.getCountPraise() + 1);
                        viewModel.submitCommentLikes(commentData, newEntity.getId());
                    } else {
                        commentData.setPraise(0);
                        commentData.setCountPraise(commentData.getCountPraise() - 1);
                        viewModel.removeCommentLikes(commentData, newEntity.getId());
                    }
                    // Only the header count and icon are redrawn; the reply list is untouched.
                    refreshMainCommentStatus();
                }
            } else {
                DetailUtils.showLoginActivity();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        //获得传来的数据
        Serializable serializable = getArguments().getSerializable("model");
        if (serializable != null && serializable instanceof NewsModel) {
            newEntity = (NewsModel) serializable;
            ImageLoadUtile.headImageDisplay2(binding.ivImage, newEntity.getCommentData().getAvatar());
            binding.tvUsername.setText(newEntity.getCommentData().getName());
            // An emoji comment shows its image and hides the text view; otherwise the reverse, so
            // exactly one of the two is visible.
            if (newEntity.getCommentData().getEmoj()) {
                binding.ivUserEmoji.setVisibility(View.VISIBLE);
                binding.tvUserContent.setVisibility(View.GONE);
                ImageLoadUtile.displayEmoji(binding.ivUserEmoji, EmojiUtils.getInstance().getEmojiUrl(newEntity.getCommentData()));
            } else {
                binding.ivUserEmoji.setVisibility(View.GONE);
                binding.tvUserContent.setVisibility(View.VISIBLE);
                binding.tvUserContent.setText(newEntity.getCommentData().getContext());
            }
            // createTime goes through DateUtil.getTimeFormatText for display.
            binding.tvUserCommentTime.setText(DateUtil.getTimeFormatText(newEntity.getCommentData().getCreateTime()));
            refreshMainCommentStatus();

            // The first reply load is requested here, before the list view is set up below.
            refreshData();
        }

        //初始化recycle
        bindView(binding.swipeRefresh);
        initView(binding.recycleView, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));
        initAdapter();
    }

    /**
     * Example: count 3 and isPraise 1 show "3" with the ready icon; isPraise 0 shows the un-liked
     * icon.
     */
    private void refreshMainCommentStatus() {
        if (newEntity != null && newEntity.getCommentData() != null) {
            // Appending "" makes the count a string, so setText(CharSequence) is used instead of
            // the int overload that would treat it as a resource id.
            binding.txtMainZan.setText(newEntity.getCommentData().getCountPraise() + "");
            if (newEntity.getCommentData().isPraise() == 0) {
                binding.ivMainZan.setImageResource(R.mipmap.comment_list_zan_un);
            } else {
                binding.ivMainZan.setImageResource(R.mipmap.comment_list_zan_ready);
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void loadMore() {
        // Replies are paged by both the article id and the main comment id under "replyList".
        viewModel.loadMoreData("replyList", newEntity.getId(),
                newEntity.getCommentData().getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("replyList", newEntity.getId(),
                newEntity.getCommentData().getId());
    }

}
