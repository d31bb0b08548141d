/*
 * Drives the bottom toolbar of an article detail screen: comment input, like, comment count, share
 * and collect. initData tints the bar dark for picture and gallery articles, requests like count,
 * like status, comment count and, for a logged-in user, collect status through the view model,
 * then wires the clicks. Results come back as LiveData events handled in initViewObservable, which
 * updates the count badges and swaps the like and collect icons. onClick reads the last like and
 * collect values held in that LiveData to choose between adding and removing, and sends logged-out
 * users to the login screen.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentToolsDetailLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;

@Route(path = "/tools/detail/fgt")
public class DetailToolsFragment extends BaseDetailFragment<FragmentToolsDetailLayoutBinding,ToolsNewsViewModel> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tools_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initData() {
        super.initData();
        // Styling and data requests need the article, but the click listeners are registered
        // whatever its value.
        if (newEntity != null) {
            // Picture and gallery articles get a black bar with a white hint and white-tinted
            // icons; other articles only get the white input background.
            if(showModel()){
                binding.commentLayout.layoutBg.setBackgroundResource(R.color.black);
                binding.commentLayout.tvInput.setHintTextColor(Color.WHITE);
                binding.commentLayout.llInput.setBackgroundResource(R.drawable.comment_black_background);
                binding.commentLayout.imageView.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivZan.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivComment.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivShare.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));
                binding.commentLayout.ivCollection.setColorFilter(ContextCompat.getColor(getContext(),R.color.white));

            }else{
                binding.commentLayout.llInput.setBackgroundResource(R.drawable.comment_white_background);
            }
            requestData();
        }
        registerListener();
    }

    /**
     * True for PICTURE and GALLERY articles; it reads newEntity directly, so it must not be called
     * before the article is set.
     */
    private boolean showModel(){
        return Constant.ArticleType.PICTURE == newEntity.getType() ||Constant.ArticleType.GALLERY == newEntity.getType();
    }

    /**
     * Sends up to four requests whose results arrive asynchronously through the LiveData observed
     * in initViewObservable, not as return values; collect status is only asked for when user info
     * is present.
     */
    public void requestData(){
        binding.getViewModel().getNewsZanDetail(newEntity.getId());
        binding.getViewModel().checkZan(newEntity.getId());
        binding.getViewModel().getCommentCnt(newEntity.getId());
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
            binding.getViewModel().checkCollect(newEntity.getId());
        }
    }
    private void registerListener() {
        binding.commentLayout.llInput.setOnClickListener(this);
        binding.commentLayout.ivShare.setOnClickListener(this);
        binding.commentLayout.ivZan.setOnClickListener(this);
        binding.commentLayout.ivComment.setOnClickListener(this);
        binding.commentLayout.ivCollection.setOnClickListener(this);
    }
    /***=======================================================点赞、评论相关========================================================***/

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Badge rule: a count of 0 or less hides the text with INVISIBLE, which keeps its layout
        // space; 1 to 99 shows the number; above 99 shows "99+". For example 42 shows "42" and 150
        // shows "99+". A null result leaves the badge unchanged.
        viewModel.mZanEvent.observe(this, dataEntity -> {
            Logger.d("接收数据点赞数量");
            if (dataEntity != null){
                TextView txtZanCount = binding.commentLayout.txtZanCount;
                int goodCnt = dataEntity.getParise_num();
                if (goodCnt > 0 ) {
                    if(goodCnt > 99){
                        txtZanCount.setVisibility(View.VISIBLE);
                        txtZanCount.setText("99+");
                    }else{
                        txtZanCount.setVisibility(View.VISIBLE);
                        txtZanCount.setText(String.valueOf(dataEntity.getParise_num()));
                    }
                }else{
                    txtZanCount.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same badge rule as the like count, applied to the comment total.
        viewModel.mDisscussEvent.observe(this, newDiscussData -> {
            Logger.d("接收数据评论数量");
            if (newDiscussData != null){
                int goodCnt = newDiscussData.getTotal();
                TextView tvCommentCount = binding.commentLayout.tvCommentCount;
                if (goodCnt > 0 ) {
                    tvCommentCount.setVisibility(View.VISIBLE);
                    if(goodCnt > 99){
                        tvCommentCount.setText("99+");
                    }else{
                        tvCommentCount.setText(String.valueOf(newDiscussData.getTotal()));
                    }
                }else{
                    tvCommentCount.setVisibility(View.INVISIBLE);
                }
            }
        });
        // On dark bars a liked state sets a transparent filter so the selected drawable shows its
        // own colours, and an unliked state restores the white tint; on light bars only the
        // unliked state resets the filter.
        viewModel.mZanStatusEvent.observe(this, zanStatus -> {
            ImageView ivZan = binding.commentLayout.ivZan;
            if(zanStatus){
                if(showModel()){
                    ivZan.setColorFilter( ContextCompat.getColor(getContext(), R.color.transparent));
                }
                ImageLoadUtile.display(ivZan, R.drawable.news_detail_zan_sel);
            }else{
                if(showModel()){
                    ivZan.setColorFilter( ContextCompat.getColor(getContext(), R.color.white));
                }else{
                    ivZan.setColorFilter( ContextCompat.getColor(getContext(), R.color.transparent));
                }
                ImageLoadUtile.display(ivZan,R.drawable.news_detail_zan_unsel);
            }
        });
        // Same pattern as the like icon, except that on light bars the filter is left untouched in
        // both states.
        viewModel.mCollectEvent.observe(this,collect -> {
            if(collect){
                if(showModel()){
                    binding.commentLayout.ivCollection.setColorFilter( ContextCompat.getColor(getContext(), R.color.transparent));
                }
                ImageLoadUtile.display(binding.commentLayout.ivCollection, R.drawable.news_collection_sel);
            }else{
                if(showModel()){
                    binding.commentLayout.ivCollection.setColorFilter( ContextCompat.getColor(getContext(), R.color.white));
                }
                ImageLoadUtile.display(binding.commentLayout.ivCollection,R.drawable.news_collection_unsel);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_share){
            if(newEntity != null){
                ShareDialogUtils.getITEM().showShareDialog(getActivity(),newEntity);
            }
        }else if(v.getId() ==R.id.ll_input){
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                viewModel.showCommentWindow(new CommentConfigModel(getContext(),
                        binding.getViewModel(), ResourcePreloadUtil.getPreload().getUserInfoModel(), "", newEntity, Constant.CommType.ARTICLE_COMM, null));
            } else {
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }
        }else if(v.getId() == R.id.iv_zan){
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // A tap is ignored until checkZan has delivered a status, because before that
                // mZanStatusEvent holds null and the toggle direction is unknown.
                if(viewModel.mZanStatusEvent.getValue() != null){
                    if(viewModel.mZanStatusEvent.getValue()){
                        viewModel.removeLikeArticle(newEntity.getId());
                    }else{
                        viewModel.likeArticle(newEntity);
                    }
                }
            } else {
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }
        }else if(v.getId() == R.id.iv_collection){
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // Unlike the like toggle, a status that has not arrived yet (null) counts as not
                // collected, so the tap collects.
                if(viewModel.mCollectEvent.getValue() != null && viewModel.mCollectEvent.getValue()){
                    viewModel.delCollect(newEntity.getId());
                }else{
                    viewModel.collectArticle(newEntity);
                }
            } else {
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }
        }else if(v.getId() == R.id.iv_comment){
            // The full comment list opens without a login check.
            DetailUtils.showCommentAll(newEntity);
        }

    }
}
