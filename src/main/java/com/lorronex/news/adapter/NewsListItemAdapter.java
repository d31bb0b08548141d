/*
 * Binds a mixed news feed to a RecyclerView. Each NewsModel reports an item type, the constructor
 * maps every type to a layout, and convert switches on that type to fill the inflated views.
 * Edit-mode "select" variants show a checkbox that follows the adapter-wide isEdit flag, then
 * share the binding of their base type. Some rows host nested lists or vertical banners built from
 * the model's child entries, and taps go to DetailUtils to open detail, media or login screens.
 * The fragment given to the second constructor is the lifecycle owner for follow updates in media
 * rows, and implementing LoadMoreModule turns on the library's load-more support.
 */
package com.lorronex.news.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.view.recycler.HorizontalItemDecoration;
import com.lorronex.news.view.recycler.TagSpan;
import com.lorronex.news.viewmodel.FollowVM;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表适配器
 */
public class NewsListItemAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {
    /**
     * Adapter-wide flag read by every select-variant case in convert. Changing it does not rebind
     * any rows, so callers must refresh the list before checkboxes appear or disappear.
     */
    private boolean isEdit = false;//是否在编辑状态
    /**
     * Lifecycle owner for the follow observers in media rows (type 22). It stays null with the
     * one-argument constructor, and those rows then skip follow handling and item clicks.
     */
    private BaseFragment mBaseFragment;

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Flips edit mode rather than setting it, so two calls restore the first state. It also
     * releases every GSY video, so a player that autoplays in a square row does not keep running
     * across the layout switch.
     */
    public void setEdit() {
        isEdit = !isEdit;
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Builds the item-type-to-layout table. Types in the 200s are edit-mode variants of the type
     * 200 lower (201 for 1, 202 for 2, and so on), each with its own select layout. Types 2001,
     * 11, 1000 and 21 get a layout but no branch in convert, so they show exactly as inflated.
     */
    public NewsListItemAdapter(List<NewsModel> newsModelList) {
        super(newsModelList);
        //骨架屏
        addItemType(2001, R.layout.skeleton_item_left);

        addItemType(1, R.layout.news_right_item);
        addItemType(201, R.layout.news_right_item_select);
        addItemType(2, R.layout.news_list_item_picture_book);
        addItemType(202, R.layout.news_list_item_picture_book_select);
        addItemType(3, R.layout.news_list_item_picture_big);
        addItemType(203, R.layout.news_list_item_picture_big_select);
        addItemType(4, R.layout.news_list_item_video);
        addItemType(5, R.layout.news_list_item_not_picture);
        addItemType(205, R.layout.news_list_item_not_picture_select);
        addItemType(6, R.layout.news_list_item_short_picture);
        addItemType(206, R.layout.news_list_item_short_picture_select);
        addItemType(7, R.layout.news_list_item_square_picture);
        addItemType(207, R.layout.news_list_item_square_picture_select);
        addItemType(1004, R.layout.news_list_item_banner);
        addItemType(8, R.layout.news_list_item_flash);
        // Types 9 and 10 share one horizontal layout and one branch in convert.
        addItemType(9, R.layout.news_list_item_horizontal);
        addItemType(10, R.layout.news_list_item_horizontal);
        addItemType(11, R.layout.news_list_item_shrot_video);
        addItemType(1005, R.layout.news_list_item_top);
        addItemType(1001, R.layout.news_list_column_item);
        addItemType(1002, R.layout.news_list_column_item2);
        addItemType(1000, R.layout.news_detail_item_null);
        addItemType(1003, R.layout.news_datail_item_hot_discuss);
        addItemType(12, R.layout.news_audio_list_item);
        addItemType(13, R.layout.news_list_horizontal_live_goback_small_item);
        addItemType(19, R.layout.news_list_item_special_list4);
        addItemType(20, R.layout.news_list_item_special_big);
        addItemType(1006, R.layout.news_list_item_roll_preview);
        addItemType(999, R.layout.news_list_item_ad);
        addItemType(998, R.layout.news_detail_item_ad);
        addItemType(21, R.layout.news_list_item_location_city);
        addItemType(22, R.layout.news_list_media);
        addItemType(23, R.layout.news_list_media_item);
        addItemType(208, R.layout.item_multi_activity);
    }

    /**
     * Use this constructor where media rows must react to follow and unfollow events. It delegates
     * to the list constructor, so the layout table is the same.
     */
    public NewsListItemAdapter(BaseFragment mBaseFragment, List<NewsModel> newsModelList) {
        this(newsModelList);
        this.mBaseFragment = mBaseFragment;
    }

    /**
     * The base adapter calls this for each bound row, and a single switch on the item type fills
     * the views. Select variants have no break, so control falls into their base case. The locals
     * imageUrl, videoUrl and isVisible are shared by all cases because a switch body is one block.
     * Views are recycled between rows of the same type, so the branches set both the shown and the
     * gone state of optional views.
     */
    @Override
    protected void convert(BaseViewHolder helper, NewsModel newsModel) {
        // Both URLs start empty on each bind, and a case overwrites them only when a first
        // thumbnail exists.
        String imageUrl = "";
        String videoUrl = "";
        switch (newsModel.getItemType()) {
            case 203:
                //编辑态复选框，之后按普通样式绑定
                if (isEdit()) {
                    helper.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = helper.getView(R.id.checkbox);
                    // The checkbox state comes from the model, so a recycled view shows the right
                    // tick after scrolling.
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    helper.setGone(R.id.checkbox, true);
                }
            case 3:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                setTextColor(helper, R.id.service_list_item_title, newsModel);
                // isVisible records whether the source or the time is shown. If neither is, the
                // whole bottom_layout is hidden. Example: an empty source with a non-empty time
                // sets it to true, so the bar stays and shows only the time.
                boolean isVisible = false;
                if (TextUtils.isEmpty(newsModel.getSource())) {
                    helper.setGone(R.id.service_list_item_source, true);
                } else {
                    isVisible = true;
                    helper.setVisible(R.id.service_list_item_source, true);
                    helper.setText(R.id.service_list_item_source, newsModel.getSource());
                }
                // The original badge is gone whenever the model is not original, whatever the
                // source.
                helper.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                if (TextUtils.isEmpty(newsModel.getTime())) {
                    helper.setGone(R.id.service_list_item_public_time, true);
                } else {
                    isVisible = true;
                    helper.setVisible(R.id.service_list_item_public_time, true);
                    helper.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                helper.setGone(R.id.bottom_layout, !isVisible);
                imageUrl = "";
                // Only the first thumbnail is used, converted through getBigThumbnailImageUrl for
                // the large layout.
                if (newsModel.getThumbnails() != null && !newsModel.getThumbnails().isEmpty()) {
                    imageUrl = NewsModelUtil.getNewsModelUtil().getBigThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl());
                }
                // There are three tag styles. Video shows the play overlay and uses the
                // description as tag text. Manuscript hides both play views. Any other type shows
                // its type name as tag text, with no play image.
                Constant.ArticleType articleType = newsModel.getType();
                if (Constant.ArticleType.VIDEO == articleType) {
                    helper.setVisible(R.id.play_tag_image, true);
                    helper.setGone(R.id.iv_play_tag, true);
                    helper.setVisible(R.id.tag_title, true);
                    helper.setVisible(R.id.video_play_image, true);
                    helper.setText(R.id.tag_title, newsModel.getDescription());
                } else if (Constant.ArticleType.MANUSCRIPT == articleType) {//文章类型
                    helper.setGone(R.id.play_tag_image, true);

                    helper.setGone(R.id.video_play_image, true);
                } else {
                    helper.setVisible(R.id.play_tag_image, true);
                    helper.setGone(R.id.iv_play_tag, true);
                    helper.setVisible(R.id.tag_title, true);
                    helper.setText(R.id.tag_title, newsModel.getType().getString());
                    helper.setGone(R.id.video_play_image, true);
                }
                // With a URL, both branches load the same image, and the non-video branch also
                // forces the title and the image container visible. Without a URL, the loader is
                // called with the image view only.
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (Constant.ArticleType.VIDEO == articleType) {
                        ImageLoadUtile.displayRoundCornerImg(helper.findView(R.id.service_list_item_image), imageUrl);
                    } else {
                        helper.setVisible(R.id.service_list_item_title, true);
                        helper.setVisible(R.id.service_list_item_layout_image, true);
                        ImageLoadUtile.displayRoundCornerImg(helper.findView(R.id.service_list_item_image), imageUrl);
                    }
                } else {
                    ImageLoadUtile.displayRoundCornerImg(helper.findView(R.id.service_list_item_image));
                }
                break;
            case 205:
                //编辑态复选框，之后按普通样式绑定
                if (isEdit()) {
                    helper.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = helper.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    helper.setGone(R.id.checkbox, true);
                }
            case 5:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                setTextColor(helper, R.id.service_list_item_title, newsModel);
                // Uses the same source and time handling as case 3, but this layout has no
                // bottom_layout, so no visibility tracking is needed.
                if (TextUtils.isEmpty(newsModel.getSource())) {
                    helper.setGone(R.id.service_list_item_source, true);
                } else {
                    helper.setVisible(R.id.service_list_item_source, true);
                    helper.setText(R.id.service_list_item_source, newsModel.getSource());
                }
                helper.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                if (TextUtils.isEmpty(newsModel.getTime())) {
                    helper.setGone(R.id.service_list_item_public_time, true);
                } else {
                    helper.setVisible(R.id.service_list_item_public_time, true);
                    helper.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                break;
            case 202:
                //编辑态复选框，之后按普通样式绑定
                if (isEdit()) {
                    helper.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = helper.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    helper.setGone(R.id.checkbox, true);
                }
            case 2:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                setTextColor(helper, R.id.service_list_item_title, newsModel);
                // isVisible is declared in case 3. Entering at case 2 or 202 skips that
                // initializer, so Java requires this assignment before use.
                isVisible = false;
                if (TextUtils.isEmpty(newsModel.getSource())) {
                    helper.setGone(R.id.service_list_item_source, true);
                } else {
                    isVisible = true;
                    helper.setVisible(R.id.service_list_item_source, true);
                    helper.setText(R.id.service_list_item_source, newsModel.getSource());
                }
                helper.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                if (TextUtils.isEmpty(newsModel.getTime())) {
                    helper.setGone(R.id.service_list_item_public_time, true);
                } else {
                    isVisible = true;
                    helper.setVisible(R.id.service_list_item_public_time, true);
                    helper.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                helper.setGone(R.id.bottom_layout, !isVisible);

                ImageView leftImage = helper.findView(R.id.news_image_left);
                ImageView centerImage = helper.findView(R.id.news_image_center);
                ImageView rightImage = helper.findView(R.id.news_image_right);
                // Up to three thumbnails fill the left, center and right views in order, and each
                // missing slot gets the loader call without a URL. Example: two thumbnails fill
                // left and center, and the right view gets the URL-less call.
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 1) {
                    ImageLoadUtile.display(leftImage, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(0).getImageUrl()));
                } else {
                    ImageLoadUtile.display(leftImage);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 2) {
                    ImageLoadUtile.display(centerImage, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(1).getImageUrl()));
                } else {
                    ImageLoadUtile.display(centerImage);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() >= 3) {
                    ImageLoadUtile.display(rightImage, NewsModelUtil.getNewsModelUtil().getThumbnailImageUrl(newsModel.getThumbnails().get(2).getImageUrl()));
                } else {
                    ImageLoadUtile.display(rightImage);
                }
                break;
            // The video row binds only the title and its read-state color; the layout supplies the
            // rest.
            case 4:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                setTextColor(helper, R.id.service_list_item_title, newsModel);
                break;
            case 207:
                //编辑态复选框，之后按普通样式绑定
                if (isEdit()) {
                    helper.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = helper.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    helper.setGone(R.id.checkbox, true);
                }
            case 7:
                // imageUrl and videoUrl both come from the first thumbnail, and its sourceUrl is
                // the address handed to the player.
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    imageUrl = newsModel.getThumbnails().get(0).getImageUrl();
                    videoUrl = newsModel.getThumbnails().get(0).getSourceUrl();
                }

                // Video items hide the still image and start playback as soon as the row is bound.
                // Other types remove the player (gone, not invisible) and load the image instead.
                if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                    helper.setVisible(R.id.service_list_item_image, false);
                    StandardGSYVideoPlayer videoPlayer = helper.findView(R.id.videoplayer);
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.setUp(videoUrl, false, newsModel.getTitle());
                    videoPlayer.startPlayLogic();
                } else {
                    helper.setGone(R.id.videoplayer, true);
                    helper.setVisible(R.id.service_list_item_image, true);
                    ImageLoadUtile.display(helper.findView(R.id.service_list_item_image), imageUrl);
                }
                break;
            case 201:
                //编辑态复选框，之后按普通样式绑定
                if (isEdit()) {
                    helper.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = helper.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    helper.setGone(R.id.checkbox, true);
                }
            case 1:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                setTextColor(helper, R.id.service_list_item_title, newsModel);
                // Video items get a play icon over the image; other types remove it.
                if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                    helper.setVisible(R.id.tag_iv, true);
                    ImageLoadUtile.display(helper.findView(R.id.tag_iv), R.drawable.ic_video_play);
                } else {
                    helper.setGone(R.id.tag_iv, true);
                }
                if (TextUtils.isEmpty(newsModel.getSource())) {
                    helper.setGone(R.id.service_list_item_source, true);
                } else {
                    helper.setVisible(R.id.service_list_item_source, true);
                    TextView sourceText = helper.getView(R.id.service_list_item_source);
                    sourceText.setText(newsModel.getSource());
                    // Caps the source width so it fits beside the original badge: 80dp when the
                    // badge shows, 110dp when it does not.
                    if (newsModel.isOriginal()) {
                        sourceText.setMaxWidth(Utils.dp2px(getContext(), 80));
                    } else {
                        sourceText.setMaxWidth(Utils.dp2px(getContext(), 110));
                    }
                }
                helper.setGone(R.id.service_list_item_original, !newsModel.isOriginal());
                if (TextUtils.isEmpty(newsModel.getTime())) {
                    helper.setGone(R.id.service_list_item_public_time, true);
                } else {
                    helper.setVisible(R.id.service_list_item_public_time, true);
                    helper.setText(R.id.service_list_item_public_time, newsModel.getTime());
                }
                // The thumbnail is requested at a 4:3 ratio, with NewsModelUtil working from the
                // whole model.
                ImageLoadUtile.display(helper.findView(R.id.iv_image), NewsModelUtil.getNewsModelUtil().getThumbnailBookUrl(newsModel, Constant.ImageRatioType.I_4T3));
                break;
            case 13:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                ImageView imageView = helper.getView(R.id.service_list_item_image);
                // Shows a rounded thumbnail when NewsModelUtil reports one; otherwise the rounded
                // view shows the list background color.
                if (NewsModelUtil.getNewsModelUtil().isThumbnailUrl(newsModel)) {
                    ImageLoadUtile.displayRoundCornerImg(imageView, NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel));
                } else {
                    ImageLoadUtile.displayRoundCornerImg(imageView, R.color.list_item_image_background);
                }
                if (!TextUtils.isEmpty(newsModel.getDescription())) {
                    helper.setVisible(R.id.service_list_item_type, true);
                    helper.setText(R.id.service_list_item_type, newsModel.getDescription());
                } else {
                    helper.setGone(R.id.service_list_item_type, true);
                }
                break;
            case 206:
                //编辑态复选框，之后按普通样式绑定
                if (isEdit()) {
                    helper.setVisible(R.id.checkbox, true);
                    CheckBox checkBox = helper.getView(R.id.checkbox);
                    checkBox.setChecked(newsModel.isChecked());
                } else {
                    helper.setGone(R.id.checkbox, true);
                }
            case 6:
                // special_tag shows only for SPECIAL articles.
                if (Constant.ArticleType.SPECIAL == newsModel.getType()) {
                    helper.setVisible(R.id.special_tag, true);
                } else {
                    helper.setGone(R.id.special_tag, true);
                }
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    imageUrl = newsModel.getThumbnails().get(0).getImageUrl();
                }
                ImageLoadUtile.display(helper.findView(R.id.service_list_item_image), imageUrl);
                break;
            // Flash news: the child entries scroll in a vertical banner with a zoom-out
            // transition.
            case 8://快讯
                NewsTopAdapter topAdapterflash = new NewsTopAdapter(newsModel.getListEntity());
                ((Banner) helper.findView(R.id.banner)).setAdapter(topAdapterflash).setOrientation(Banner.VERTICAL).setPageTransformer(new ZoomOutPageTransformer());
                break;
            // Horizontal rows set the title, hide the more arrow and show the special tag, then
            // settingHorizontal builds the nested list.
            case 10:
            case 9:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                helper.setVisible(R.id.service_more_lv, false);
                helper.setVisible(R.id.special_tag, true);
                settingHorizontal(helper, newsModel);
                break;
            // A carousel of child entries that switches every 5000 ms and has a circle indicator.
            // Tapping a page opens its detail screen.
            case 1004:
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(newsModel.getListEntity());
                Banner mBanner = helper.findView(R.id.banner);
                mBanner.setLoopTime(5000);
                mBanner.setIndicator(new CircleIndicator(BaseApplication.getInstance()));
                mBanner.setIndicatorGravity(2);
                mBanner.setAdapter(bannerImageAdapter);
                bannerImageAdapter.setOnBannerListener(new OnBannerListener<NewsModel>() {
                    @Override
                    public void OnBannerClick(NewsModel data, int position) {
                        DetailUtils.getDetailActivity(data);
                    }
                });
                break;
            case 1005:
                // With no child entries, the row is left as it is and nothing else is bound.
                if (newsModel.getListEntity() == null || newsModel.getListEntity().isEmpty()) {
                    return;
                }
                // The first child entry is a fixed headline, and the remaining entries scroll in
                // the vertical banner.
                TextView topTitle = helper.findView(R.id.top_title);
                topTitle.setText(newsModel.getListEntity().get(0).getTitle());
                topTitle.setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));
                // Copying the list before removing index 0 keeps the model's own list whole, so
                // the headline click and later rebinds still see every entry. Example: entries A,
                // B, C give headline A and a banner of B and C. A single entry gives an empty
                // banner.
                List<NewsModel> newsModelList = new ArrayList<>();
                newsModelList.addAll(newsModel.getListEntity());
                newsModelList.remove(0);
                NewsTopAdapter topAdapter = new NewsTopAdapter(newsModelList);
                Banner bannerTop = helper.findView(R.id.banner);
                bannerTop.setAdapter(topAdapter).setOrientation(Banner.VERTICAL).setPageTransformer(new AlphaPageTransformer());
                bannerTop.setOnBannerListener(new OnBannerListener<NewsModel>() {
                    @Override
                    public void OnBannerClick(NewsModel data, int position) {
                        DetailUtils.getDetailActivity(data);
                    }
                });
                break;
            case 1001:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                break;
            case 1002:
                // item_other shows only when the model has a column entity.
                if (newsModel.getColumEntity() == null) {
                    helper.setGone(R.id.item_other, true);
                } else {
                    helper.setVisible(R.id.item_other, true);
                }
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                break;
            case 1003:
                // Hot-comment row. Without comment data, nothing is bound.
                if (null == newsModel.getCommentData()) {
                    return;
                }
                ImageLoadUtile.headImageDisplay2((ImageView) helper.findView(R.id.iv_image), newsModel.getCommentData().getAvatar());
                helper.setText(R.id.tv_user_comment_time, DateUtil.getTimeFormatText(newsModel.getCommentData().getCreateTime()));
                helper.setText(R.id.tv_username, newsModel.getCommentData().getName());
                // Emoji comments show the emoji image and hide the text; plain comments do the
                // reverse.
                if (newsModel.getCommentData().getEmoj()) {
                    ImageLoadUtile.displayEmoji((ImageView) helper.findView(R.id.iv_user_emoji), EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData()));
                    helper.setGone(R.id.iv_user_emoji, false);
                    helper.setGone(R.id.tv_user_content, true);
                } else {
                    helper.setText(R.id.tv_user_content, newsModel.getCommentData().getContext());
                    helper.setGone(R.id.iv_user_emoji, true);
                    helper.setGone(R.id.tv_user_content, false);
                }
                // The praise count becomes text through string concatenation.
                helper.setText(R.id.tv_number, newsModel.getCommentData().getCountPraise() + "");
                if (newsModel.getCommentData().isReply()) {
                    helper.setVisible(R.id.tv_count, true);
                } else {
                    helper.setVisible(R.id.tv_count, false);
                }

                // isPraise 0 means not praised, shown with the outline icon and a gray count. Any
                // other value shows the filled icon and a red count.
                if (newsModel.getCommentData().isPraise() == 0) {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.comment_list_zan_un);
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_66));
                } else {
                    helper.setImageResource(R.id.iv_zan, R.mipmap.comment_list_zan_ready);
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.red_text));
                }
                // Only the first reply is previewed. The reply block is gone when the list is null
                // or empty.
                if (newsModel.getCommentData().getList() == null || newsModel.getCommentData().getList().size() <= 0) {
                    helper.setGone(R.id.rl_child, true);
                } else {
                    helper.setVisible(R.id.rl_child, true);
                    ImageLoadUtile.headImageDisplay2((ImageView) helper.findView(R.id.iv_child_image), newsModel.getCommentData().getList().get(0).getAvatar());
                    helper.setText(R.id.tv_child_user_comment_time, DateUtil.getTimeFormatText(newsModel.getCommentData().getList().get(0).getCreateTime()));
                    helper.setText(R.id.tv_child_username, newsModel.getCommentData().getList().get(0).getName());
                    if (newsModel.getCommentData().getList().get(0).getEmoj()) {
                        ImageLoadUtile.displayEmoji((ImageView) helper.findView(R.id.iv_child_user_emoji), EmojiUtils.getInstance().getEmojiUrl(newsModel.getCommentData().getList().get(0)));
                        helper.setGone(R.id.iv_child_user_emoji, false);
                        helper.setGone(R.id.tv_child_user_content, true);
                    } else {
                        helper.setText(R.id.tv_child_user_content, newsModel.getCommentData().getList().get(0).getContext());
                        helper.setGone(R.id.iv_child_user_emoji, true);
                        helper.setGone(R.id.tv_child_user_content, false);
                    }
                    helper.setText(R.id.tv_child_number, newsModel.getCommentData().getList().get(0).getCountPraise() + "");
                    if (newsModel.getCommentData().getList().get(0).isPraise() == 0) {
                        helper.setImageResource(R.id.iv_child_zan, R.mipmap.comment_list_zan_un);
                        helper.setTextColor(R.id.tv_child_number, ContextCompat.getColor(getContext(), R.color.black_66));
                    } else {
                        helper.setImageResource(R.id.iv_child_zan, R.mipmap.comment_list_zan_ready);
                        helper.setTextColor(R.id.tv_child_number, ContextCompat.getColor(getContext(), R.color.red_text));
                    }

                    if (newsModel.getCommentData().getList().size() > 0) {
                        helper.setVisible(R.id.tv_sum, true);
                        // The summary text carries the total reply count; for example, three
                        // replies give "查看全部3条回复 >".
                        helper.setText(R.id.tv_sum, "查看全部" + newsModel.getCommentData().getList().size() + "条回复 >");
                    } else {
                        helper.setGone(R.id.tv_sum, true);
                    }
                }
                break;
            case 19:
                helper.setText(R.id.service_list_item_title, newsModel.getTitle());
                // A special-topic row shows up to four children: index 0 as an image card and
                // indices 1 to 3 as the text rows text0 to text2. With no children, all text rows
                // and their dividers are hidden and binding stops here.
                if (newsModel.getListEntity() == null || newsModel.getListEntity().isEmpty()) {
                    helper.setGone(R.id.text0, true);
                    helper.setGone(R.id.dividing_line0, true);
                    helper.setGone(R.id.text1, true);
                    helper.setGone(R.id.dividing_line1, true);
                    helper.setGone(R.id.text2, true);
                    helper.setGone(R.id.dividing_line2, true);
                    return;
                }
                // Example: with two children, the image card and text0 show, while text1, text2
                // and their dividers are gone. A null entry is hidden the same way as a missing
                // one.
                int size = newsModel.getListEntity().size();
                if (size > 0 && newsModel.getListEntity().get(0) != null) {
                    helper.setVisible(R.id.service_list_item_layout_image, true);
                    helper.setVisible(R.id.dividing_line, true);
                    helper.setText(R.id.service_title, newsModel.getListEntity().get(0).getTitle());
                    if (newsModel.getListEntity().get(0).getThumbnails() != null && (!newsModel.getListEntity().get(0).getThumbnails().isEmpty())) {
                        // The image is requested at 16:9. Without thumbnails, the list background
                        // color is shown.
                        ImageLoadUtile.display(helper.findView(R.id.service_list_item_image), NewsModelUtil.getNewsModelUtil().getThumbnailUrl(newsModel.getListEntity().get(0), Constant.ImageRatioType.I_16T9));
                    } else {
                        ImageLoadUtile.display(helper.findView(R.id.service_list_item_image), R.color.list_item_image_background);
                    }
                    helper.getView(R.id.service_list_item_layout_image).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(0)));
                } else {
                    helper.setGone(R.id.service_list_item_layout_image, true);
                    helper.setGone(R.id.dividing_line, true);
                }
                if (size > 1 && newsModel.getListEntity().get(1) != null) {
                    helper.setVisible(R.id.text0, true);
                    helper.setVisible(R.id.dividing_line0, true);
                    helper.setText(R.id.text0, newsModel.getListEntity().get(1).getTitle());
                    helper.getView(R.id.text0).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(1)));
                } else {
                    helper.setGone(R.id.text0, true);
                    helper.setGone(R.id.dividing_line0, true);
                }
                if (size > 2 && newsModel.getListEntity().get(2) != null) {
                    helper.setVisible(R.id.text1, true);
                    helper.setVisible(R.id.dividing_line1, true);
                    helper.setText(R.id.text1, newsModel.getListEntity().get(2).getTitle());
                    helper.getView(R.id.text1).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(2)));
                } else {
                    helper.setGone(R.id.text1, true);
                    helper.setGone(R.id.dividing_line1, true);
                }
                if (size > 3 && newsModel.getListEntity().get(3) != null) {
                    helper.setVisible(R.id.text2, true);
                    helper.setVisible(R.id.dividing_line2, true);
                    helper.setText(R.id.text2, newsModel.getListEntity().get(3).getTitle());
                    helper.getView(R.id.text2).setOnClickListener(v -> DetailUtils.getDetailActivity(newsModel.getListEntity().get(3)));
                } else {
                    helper.setGone(R.id.text2, true);
                    helper.setGone(R.id.dividing_line2, true);
                }
                // item_other opens the topic itself rather than one of its children.
                helper.getView(R.id.item_other).setOnClickListener(v -> {
                    DetailUtils.getDetailActivity(newsModel);
                });
                break;
            // Audio row: the children are shown in a grid with three columns.
            case 12:
                HorizontalBigImageAdapter horizontalBigImageAdapter = new HorizontalBigImageAdapter(newsModel.getListEntity());
                RecyclerView recyclerView = helper.findView(R.id.news_horizontal);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerView.setAdapter(horizontalBigImageAdapter);
                horizontalBigImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        NewsModel tmp = newsModel.getListEntity().get(position);
                        if (tmp == null) {
                            return;
                        }
                        // Entries whose item type is 1000 or higher do nothing on tap, and null
                        // entries are ignored; every other entry opens its detail screen.
                        if (tmp.getItemType() >= 1000) {
                            return;
                        } else {
                            tmp.getType().ordinal();
                            DetailUtils.getDetailActivity(tmp);
                        }
                    }
                });
                // The title and the more controls appear only when a column entity exists.
                // Otherwise they turn invisible but keep their space.
                if (newsModel.getColumEntity() != null) {
                    helper.setText(R.id.service_list_item_title, newsModel.getColumEntity().getTitle());
                    helper.setVisible(R.id.service_more_tv, true);
                    helper.setVisible(R.id.more_iv, true);
                } else {
                    helper.setVisible(R.id.service_list_item_title, false);
                    helper.setVisible(R.id.service_more_tv, false);
                    helper.setVisible(R.id.more_iv, false);
                }
                break;
            case 20:
                // Only the first thumbnail is used. Without one, the loader gets the empty
                // default.
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    imageUrl = newsModel.getThumbnails().get(0).getImageUrl();
                }
                ImageLoadUtile.display(helper.findView(R.id.service_list_item_image), imageUrl);
                break;
            case 998:
            case 999:
                // Ad rows size the image from the ad's own dimensions, and the "h," prefix makes
                // ConstraintLayout derive the height from the width. Example: an ad 640 wide and
                // 320 high gives "h,640:320", so the image is half as tall as it is wide.
                ImageView mImgAd = helper.findView(R.id.iv_image);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mImgAd.getLayoutParams();
                lp.dimensionRatio = "h," + newsModel.getAdModel().getWidth() + ":" + newsModel.getAdModel().getHeight();
                mImgAd.setLayoutParams(lp);
                ImageLoadUtile.display(mImgAd, newsModel.getAdModel().getUrl());
                break;
            case 22:
                // Media row: a nested NewsListItemAdapter lists the children horizontally, so this
                // same convert binds each child under its own item type. The nested adapter is
                // built without a fragment, so its own media handling would skip follow events.
                RecyclerView mRvMedia = helper.getView(R.id.news_horizontal);
                mRvMedia.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                NewsListItemAdapter rollPreviewAdapterCopy = new NewsListItemAdapter(newsModel.getListEntity());
                mRvMedia.setAdapter(rollPreviewAdapterCopy);
                // The more header opens the media list container screen through ARouter.
                helper.getView(R.id.service_more_layout).setOnClickListener(v -> {
                    ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.MEDIA_MORE).navigation();
                });
                // Registering tv_follow sends its taps to the child click listener instead of the
                // item click listener.
                rollPreviewAdapterCopy.addChildClickViewIds(R.id.tv_follow);
                // A new FollowVM is created on each bind. Its events are observed with the
                // fragment as lifecycle owner, so delivery stops once the fragment is destroyed.
                if (null != mBaseFragment) {
                    FollowVM followVM = new FollowVM(BaseApplication.getInstance());
                    // On a follow event, the first child with the matching id gets isFollow 1, and
                    // only that row is refreshed. An unknown id changes nothing.
                    followVM.followEvent.observe(mBaseFragment, id -> {
                        for (int i = 0; i < newsModel.getListEntity().size(); i++) {
                            if (newsModel.getListEntity().get(i).getId().equals(id)) {
                                newsModel.getListEntity().get(i).setIsFollow(1);
                                rollPreviewAdapterCopy.notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                    // The unfollow event mirrors the follow event, setting isFollow back to 0 on
                    // the matching child.
                    followVM.cancelFollowEvent.observe(mBaseFragment, id -> {
                        for (int i = 0; i < newsModel.getListEntity().size(); i++) {
                            if (newsModel.getListEntity().get(i).getId().equals(id)) {
                                newsModel.getListEntity().get(i).setIsFollow(0);
                                rollPreviewAdapterCopy.notifyItemChanged(i);
                                break;
                            }
                        }
                    });
                    // Tapping a media child builds a column model from its id, title, icon and
                    // follow state, then opens the media detail screen.
                    rollPreviewAdapterCopy.setOnItemClickListener((adapter, view, position) -> {
                        NewsModel tmp = newsModel.getListEntity().get(position);
                        NewsColumnModel columnModel = new NewsColumnModel();
                        columnModel.setFollow(tmp.getIsFollow() == 1);
                        columnModel.setId(tmp.getId());
                        columnModel.setTitle(tmp.getTitle());
                        columnModel.setImageUrl(tmp.getIconUrl());
                        DetailUtils.getMediaDetailActivity(columnModel);
                    });
                    rollPreviewAdapterCopy.setOnItemChildClickListener((adapter, view, position) -> {
                        if (view.getId() == R.id.tv_follow) {
                            // A non-empty user id counts as logged in. A logged-in tap toggles
                            // follow through the view model, which reports back through the
                            // observed events; otherwise the login screen opens.
                            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
                                if (newsModel.getListEntity().get(position).getIsFollow() == 1) {
                                    followVM.removeMedia(newsModel.getListEntity().get(position).getId());
                                } else {
                                    followVM.followMedia(newsModel.getListEntity().get(position).getId());
                                }
                            } else {
                                DetailUtils.showLoginActivity();
                            }
                        }
                    });
                }
                break;
            case 23:
                ImageLoadUtile.display(helper.getView(R.id.iv_head), newsModel.getIconUrl());
                helper.setText(R.id.tv_title, newsModel.getTitle());
                // Follow state 1 shows the subscribed text in gray on the gray background; any
                // other value shows the red unsubscribed style.
                helper.setText(R.id.tv_follow, newsModel.getIsFollow() == 1 ? R.string.subscribe_on : R.string.subscribe_off_up);
                helper.setTextColor(R.id.tv_follow, newsModel.getIsFollow() == 1 ? ContextCompat.getColor(getContext(), R.color.bg_999999) : ContextCompat.getColor(getContext(), R.color.red_text));
                helper.setBackgroundResource(R.id.tv_follow, newsModel.getIsFollow() == 1 ? R.drawable.sp_text_media_gray : R.drawable.sp_text_media);
                break;
            case 1006:
                // Roll-preview row: line_bottom is removed on both paths.
                if (newsModel.getListEntity() == null || newsModel.getListEntity().isEmpty()) {
                    helper.setGone(R.id.line_bottom, true);
                    return;
                }
                // The header shows how many entries there are; for example, three entries show
                // "3".
                helper.setText(R.id.txt_live_header_count, String.valueOf(newsModel.getListEntity().size()));
                Banner banner = helper.getView(R.id.banner);
                banner.setAdapter(new RollPreviewAdapter(newsModel.getListEntity()))
                        .setOrientation(Banner.VERTICAL)
                        .setPageTransformer(new AlphaPageTransformer());
                banner.setOnBannerListener(new OnBannerListener<NewsModel>() {
                    @Override
                    public void OnBannerClick(NewsModel data, int position) {
                        DetailUtils.getDetailActivity(data);
                    }
                });
                helper.setGone(R.id.line_bottom, true);
                break;
            case 208:
                // This cast requires every type-208 item to be an ActNewsModel. Any other
                // NewsModel would throw ClassCastException here.
                ActNewsModel news = (ActNewsModel) newsModel;
                TextView tvActType = helper.getView(R.id.iv_act_type);
                ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) tvActType.getLayoutParams();
                helper.setText(R.id.iv_act_type, news.getActType().getsName());
                TextView tvTitle = helper.getView(R.id.tv_title);
                ImageView ivBgAct = helper.getView(R.id.iv_bg);
                ConstraintLayout clRoot = helper.getView(R.id.rootView);
                ConstraintLayout clCover = helper.getView(R.id.cl_content);
                ConstraintLayout.LayoutParams imgLP = (ConstraintLayout.LayoutParams) ivBgAct.getLayoutParams();
                // Margins and padding are reset to their defaults before the status branch,
                // because a recycled view may still carry the compact values set for an ended
                // activity.
                imgLP.topMargin = Utils.dp2px(getContext(), 8);
                clRoot.setPadding(0, 0, 0, Utils.dp2px(getContext(), 8));
                clCover.setPadding(Utils.dp2px(getContext(), 16), 0, Utils.dp2px(getContext(), 16), Utils.dp2px(getContext(), 8));
                // The not-started tag is the fallback. If the status matches none of the three
                // branches, the tag height, padding and text sizes keep whatever values they had
                // before.
                int tagResId = R.drawable.svg_act_before;
                // Not-started and ongoing activities use the large style: a 24dp tag height, 10dp
                // side padding, a 14sp tag and an 18sp title. Only the ongoing branch finally
                // leaves the participant count visible and fills it in.
                if (news.getActivityStatus() == Constant.ActivityStatus.BEFORE) {
                    clp.height = Utils.dp2px(getContext(), 24);
                    tvActType.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    tvActType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    helper.setVisible(R.id.tv_finish_time, true);
                    helper.setVisible(R.id.tv_participant_cnt, true);
                    imgLP.dimensionRatio = "h,16:9";
                    ivBgAct.setLayoutParams(imgLP);
                    tagResId = R.drawable.svg_act_before;
                    helper.setVisible(R.id.tv_participant_cnt, false);
                } else if (news.getActivityStatus() == Constant.ActivityStatus.NOW) {
                    clp.height = Utils.dp2px(getContext(), 24);
                    tvActType.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                    tvActType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    helper.setVisible(R.id.tv_finish_time, true);
                    helper.setVisible(R.id.tv_participant_cnt, true);
                    imgLP.dimensionRatio = "h,16:9";
                    ivBgAct.setLayoutParams(imgLP);
                    tagResId = R.drawable.svg_act_now;
                    helper.setVisible(R.id.tv_participant_cnt, true);
                    helper.setText(R.id.tv_participant_cnt, String.valueOf(news.getParticipantCnt()));
                } else if (news.getActivityStatus() == Constant.ActivityStatus.AFTER) {
                    // Ended activities use a compact style: a 16dp tag, 6dp padding, a 10sp tag, a
                    // 14sp title and tighter 4dp spacing. The finish time and participant count
                    // are removed.
                    clp.height = Utils.dp2px(getContext(), 16);
                    tvActType.setPadding(Utils.dp2px(getContext(), 6), 0, Utils.dp2px(getContext(), 6), 0);
                    tvActType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    helper.setGone(R.id.tv_finish_time, true);
                    helper.setGone(R.id.tv_participant_cnt, true);
                    imgLP.dimensionRatio = "h,16:9";
                    imgLP.topMargin = Utils.dp2px(getContext(), 4);
                    ivBgAct.setLayoutParams(imgLP);
                    tagResId = R.drawable.svg_act_after2;
                    clRoot.setPadding(0, 0, 0, Utils.dp2px(getContext(), 4));
                    clCover.setPadding(Utils.dp2px(getContext(), 8), 0, Utils.dp2px(getContext(), 8), Utils.dp2px(getContext(), 8));
                }
                // The height change on clp takes effect only once the params are set back on the
                // tag view.
                tvActType.setLayoutParams(clp);
                Glide.with(getContext()).load(news.getBgImg())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .into((ImageView) helper.getView(R.id.iv_bg));
                // A missing finish time shows a fixed unknown-time text; otherwise the time is
                // followed by a deadline suffix.
                helper.setText(R.id.tv_finish_time, TextUtils.isEmpty(news.getFinishTime()) ? "未知时间" : news.getFinishTime() + "截止");
                // Four placeholder characters go in front of the title, and a TagSpan built from
                // the status drawable covers exactly them (0 to 4, end exclusive). The status tag
                // therefore sits inline before the title text.
                SpannableStringBuilder builder = new SpannableStringBuilder("国国国国");
                builder.append(news.getTitle());
                TagSpan span = new TagSpan(getContext(), tagResId);
                builder.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(builder);
                break;
        }
    }

    /**
     * Colors a title by read state. If the history database query finds the model, the history
     * color is used; otherwise the normal title color is used. The query runs on every bind of
     * these rows.
     */
    private void setTextColor(BaseViewHolder helper, int resourceId, NewsModel newsModel) {
        if (DatabaseFactory.getITEM().query(newsModel)) {
            helper.setTextColor(resourceId, ContextCompat.getColor(getContext(), R.color.list_item_title_history));
        } else {
            helper.setTextColor(resourceId, ContextCompat.getColor(getContext(), R.color.list_item_title));
        }
    }

    /**
     * Builds a horizontal list of the row's children. The RecyclerView is recycled with its row,
     * so the spacing decoration is added only when none exists; without this check, each rebind
     * would add another decoration and widen the gaps.
     */
    private void settingHorizontal(BaseViewHolder helper, NewsModel newsModel) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false);

        HorizontalBigImageAdapter horizontalBigImageAdapter =
                new HorizontalBigImageAdapter(newsModel.getListEntity());
        RecyclerView recyclerView = helper.findView(R.id.news_horizontal);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(horizontalBigImageAdapter);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalItemDecoration(8, BaseApplication.getInstance()));
        }

        // Uses the same tap rule as the audio grid: null entries and entries typed 1000 or higher
        // do nothing, and the rest open their detail screen.
        horizontalBigImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel tmp = newsModel.getListEntity().get(position);
                if (tmp == null) {
                    return;
                }
                if (tmp.getItemType() >= 1000) {
                    return;
                } else {
                    tmp.getType().ordinal();
                    DetailUtils.getDetailActivity(tmp);
                }
            }
        });
    }
}
