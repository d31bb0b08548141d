/*
 * Binds live-room posts, all of one item type, each showing an avatar URL given to the
 * constructor, the post time, its text, an author label and its media. A post with any video
 * attachment shows a player set up with the first video and its cover image. Otherwise the image
 * attachments decide the layout: none hides the media area, one fills the single large image, two
 * fill the first two small slots, and three or more fill all three small slots.
 */
package com.lorronex.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.RoomData;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class RoomListAdapter extends BaseMultiItemQuickAdapter<RoomData.LiveBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The only item type registered, mapped to news_detail_item_room.
     */
    public static final int ITEM = 0;

    /**
     * One avatar URL applied to every row.
     */
    private final String headUrl;
    public RoomListAdapter(List<RoomData.LiveBean> data, String headUrl) {
        super(data);
        this.headUrl = headUrl;
        addItemType(ITEM, R.layout.news_detail_item_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomData.LiveBean data) {
        ImageView iv_icon = (ImageView) helper.findView(R.id.iv_icon);
        ImageLoadUtile.headImageDisplay(iv_icon, headUrl);//头像
        TextView tv_time = helper.findView(R.id.tv_time);
        tv_time.setText(data.getCreateAt());//时间
        TextView tv_matter = helper.findView(R.id.tv_matter);
        tv_matter.setText(data.getAContent());//内容
        // The author's name is shown only when the show flag is the string "1"; any other value,
        // including null, shows a fixed broadcaster label.
        if ("1".equals(data.getSysAuthorsIsShow())) {
            TextView tv_r = helper.findView(R.id.tv_r);
            tv_r.setText(data.getSysAuthors());
        } else {
            TextView tv_r = helper.findView(R.id.tv_r);
            tv_r.setText("新江苏直播员");
        }
        // Video takes priority over images: the image slots are hidden even when the post also has
        // image attachments.
        if (data.getAttachment_video() != null && data.getAttachment_video().size() > 0) {//加载视频
            helper.findView(R.id.ll).setVisibility(View.VISIBLE);
            helper.findView(R.id.iv).setVisibility(View.GONE);
            helper.findView(R.id.iv1).setVisibility(View.GONE);
            helper.findView(R.id.iv2).setVisibility(View.GONE);
            helper.findView(R.id.iv3).setVisibility(View.GONE);
            StandardGSYVideoPlayer mPlayer = helper.findView(R.id.player);
            mPlayer.setVisibility(View.VISIBLE);
            // Only the first video is played; further video attachments are not shown.
            mPlayer.setUp(data.getAttachment_video().get(0).getAttUrl(), true, "");
            //增加封面
            ImageView imageView = new ImageView(getContext());
            mPlayer.setThumbImageView(imageView);
            ImageLoadUtile.display((ImageView) mPlayer.getThumbImageView(), data.getAttachment_video().get(0).getAttPath());

        } else {
            // Requires getAttachment() to be non-null when there is no video; the cases that show
            // images hide the player because a recycled row may have shown a video.
            int size = data.getAttachment().size();
            switch (size) {
                case 0:
                    helper.findView(R.id.ll).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.findView(R.id.ll).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv1).setVisibility(View.GONE);
                    helper.findView(R.id.iv2).setVisibility(View.GONE);
                    helper.findView(R.id.iv3).setVisibility(View.GONE);
                    helper.findView(R.id.player).setVisibility(View.GONE);
                    // A single image uses the separate large view iv instead of the small slots.
                    ImageLoadUtile.display((ImageView) helper.findView(R.id.iv), data.getAttachment().get(0).getAttPathUrl());
                    break;
                case 2:
                    helper.findView(R.id.ll).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv).setVisibility(View.GONE);
                    helper.findView(R.id.iv1).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv2).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv3).setVisibility(View.GONE);
                    helper.findView(R.id.player).setVisibility(View.GONE);
                    ImageLoadUtile.display((ImageView) helper.findView(R.id.iv1), data.getAttachment().get(0).getAttPathUrl());
                    ImageLoadUtile.display((ImageView) helper.findView(R.id.iv2), data.getAttachment().get(1).getAttPathUrl());
                    break;
                // Three or more images: with 5 attachments, for example, the first three go to iv1
                // to iv3 and the other two are not shown.
                default:
                    helper.findView(R.id.ll).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv).setVisibility(View.GONE);
                    helper.findView(R.id.iv1).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv2).setVisibility(View.VISIBLE);
                    helper.findView(R.id.iv3).setVisibility(View.VISIBLE);
                    helper.findView(R.id.player).setVisibility(View.GONE);
                    ImageLoadUtile.display((ImageView) helper.findView(R.id.iv1), data.getAttachment().get(0).getAttPathUrl());
                    ImageLoadUtile.display((ImageView) helper.findView(R.id.iv2), data.getAttachment().get(1).getAttPathUrl());
                    ImageLoadUtile.display((ImageView) helper.findView(R.id.iv3), data.getAttachment().get(2).getAttPathUrl());
                    break;
            }
        }
    }
}
