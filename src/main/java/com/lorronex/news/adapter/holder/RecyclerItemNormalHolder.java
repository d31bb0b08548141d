/*
 * Holds one row of a video feed: a cover-video player, a title, and collect, comment, share and
 * comment-input controls for one NewsModel. The click listeners are wired once in the constructor
 * and read mNewsModel at tap time, so they act on whatever item onBind last stored. onBind
 * reconfigures the option builder for the new item, getPlayer starts playback, and
 * updateCollectStatus keeps the collect icon in step with the model.
 */
package com.lorronex.news.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.lorronex.video.widget.SampleCoverVideoFull;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;
import java.util.Map;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    private NewsModel mNewsModel;
    /**
     * Prefix of each player's play tag. Joined with the news id it gives, for example,
     * "RecyclerView2List_42" for id "42".
     */
    public static final String TAG = "RecyclerView2List";
    SampleCoverVideoFull gsyVideoPlayer;
    private TextView mTextView;
    private TextView tvTitle;
    /**
     * One builder per holder, reused across binds. onBind sets every option again, so values from
     * the previous item are overwritten before build.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    protected Activity context;
    private ToolsNewsViewModel mViewModel;

    public RecyclerItemNormalHolder(Activity context, View view, ToolsNewsViewModel viewModel) {
        super(view);
        this.context = context;
        mViewModel = viewModel;
        gsyVideoPlayer = view.findViewById(R.id.video_item_player);
        mTextView = view.findViewById(R.id.tv_collection);
        tvTitle = view.findViewById(R.id.tv_title);
        mTextView.setOnClickListener((view33 -> {
            // A non-null user info model counts as signed in; otherwise the login screen opens.
            // The model's checked flag picks delete versus add. This handler does not change the
            // icon; only updateCollectStatus does that.
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                if (mNewsModel.isChecked()) {
                    viewModel.delCollect(mNewsModel.getId());
                } else {
                    viewModel.collectArticle(mNewsModel);
                }
            } else {
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }
        }));

        view.findViewById(R.id.tv_comment).setOnClickListener((view1 -> {
            DetailUtils.showCommentAll(mNewsModel);
        }));

        view.findViewById(R.id.tv_share).setOnClickListener(view17 -> {
            if (mNewsModel != null) {
                ShareDialogUtils.getITEM().showShareDialog(context, mNewsModel);
            }
        });

        view.findViewById(R.id.ll_input).setOnClickListener(view2 -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                viewModel.showCommentWindow(new CommentConfigModel(context, viewModel, ResourcePreloadUtil.getPreload().getUserInfoModel(), "", mNewsModel, Constant.CommType.ARTICLE_COMM, null));
            } else {
                DetailUtils.showActivity(Constant.ActivityType.LOGIN);
            }
        });

        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(int position, NewsModel newsModel) {
        mNewsModel = newsModel;
        updateCollectStatus(mNewsModel.isChecked());
        gsyVideoPlayer.loadCoverImage(newsModel.getMediaCoverImage(), 0);
        String url = newsModel.getMediaUrl();
        String videoTitle = newsModel.getTitle();
        Map<String, String> header = new HashMap<>();

        tvTitle.setText(mNewsModel.getTitle());

        // This is a static GSYVideoPlayer setting, so it applies to every player in the process,
        // not just this one.
        GSYVideoType.setShowType(0);

        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setPlayTag(TAG.concat("_").concat(newsModel.getId()))
                .setMapHeadData(header)
                .setPlayPosition(position)
                .build(gsyVideoPlayer);

        // The built-in title, back, fullscreen and start controls are hidden after build, so
        // playback is begun through getPlayer.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        gsyVideoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Returns nothing; it starts playback with the options last built in onBind, so onBind must
     * run first.
     */
    public void getPlayer() {
        gsyVideoPlayer.startPlayLogic();
    }

    public void updateCollectStatus(boolean checked) {
        // The flag is written back into the model, so the next collect tap chooses delete or add
        // from this value.
        mNewsModel.setChecked(checked);

        Drawable drawable;
        if (checked) {
            drawable = context.getDrawable(R.drawable.xml_video_collection_sel);
        } else {
            drawable = context.getDrawable(R.drawable.xml_video_collection_unsel);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // set first. The drawable goes in the top slot, above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTextView.setCompoundDrawables(null, drawable, null, null);
    }

}
