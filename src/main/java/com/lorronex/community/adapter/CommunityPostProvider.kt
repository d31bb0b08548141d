/*
 * Binds a normal community post row: author header, topic-aware text, counters, follow state, and
 * either an image grid or a video. Topic taps and image taps go to the two callbacks given at
 * construction. The image callback is handed to the nine-grid view, which receives the tapped
 * position, a urls string and the image list. Rows are recycled, so each visibility flag is set in
 * both branches, and the itemView tag remembers which post's images the grid already shows.
 */
package com.lorronex.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.ImageModel
import com.lorronex.community.utils.showCircleHead
import com.lorronex.community.view.NineGridLayout
import com.lorronex.community.view.TopicClickListener
import com.lorronex.community.view.more_text.interfaces.ListMoreTextView
import com.lorronex.kt.common.ext.getCommentText
import com.lorronex.kt.common.view.SampleCoverFullVideo
import me.drarebex.utils.ktx.onDebouncedClick

class CommunityPostProvider(topicCallBack: ((CommunityTopicModel) -> Unit)?,
                            private val imageCallBack: ((position: Int, urls: String, imgList: List<ImageModel>) -> Unit)?) : BaseItemProvider<BaseCommunityModel>() {
    private var topicCallBack: ((CommunityTopicModel) -> Unit)? = null

    init {
        this.topicCallBack = topicCallBack
    }

    override val itemViewType: Int get() {
        return CommunityType.POST.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_home_post
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        (item as CommunityPostModel).let { it ->
            val tvContent = helper.getView<ListMoreTextView>(R.id.tv_content)
            tvContent.setMovementMethodDefault()
            // Topic links in the text call topicCallBack; when it is null, topic taps do nothing.
            tvContent.initTopic(it.topicList, object : TopicClickListener {
                override fun click(topic: CommunityTopicModel) {
                    topicCallBack?.invoke(topic)
                }
            })


            // showOther shows the delete icon and, if showEditButton is set, the edit icon, and
            // hides the follow button. Otherwise the follow button is shown, but the showFollow
            // check below decides its final visibility.
            if (it.showOther) {
                helper.setVisible(R.id.iv_del, true)
                helper.setVisible(R.id.iv_modify, it.showEditButton)
                helper.setGone(R.id.tv_Attention,true)
            } else {
                helper.setGone(R.id.iv_del, true)
                helper.setGone(R.id.iv_modify, true)
                helper.setVisible(R.id.tv_Attention,true)

            }

            if (it.showCircle) {
                helper.setVisible(R.id.cl_circle, true)
            } else {
                helper.setGone(R.id.cl_circle, true)
            }

            showCircleHead(
                helper.getView<ImageView>(R.id.iv_author),
                it.author.headImg
            )
            helper.setText(R.id.tv_parent_name, it.circle.circleName)


            helper.setText(R.id.tv_content, it.text)
            helper.setText(R.id.tv_title, it.title)
            helper.setText(R.id.tv_author_name, it.author.userName)
            helper.setText(
                R.id.tv_author_tag,
                it.author.tag
            )
            helper.setText(R.id.tv_publish_time, it.publicTime)

            // The share, comment and like counters come from showCnt, commentCnt and zanCnt
            // through getCommentText.
            helper.setText(R.id.tv_share, it.showCnt.getCommentText())

            helper.setText(R.id.tv_comment, it.commentCnt.getCommentText())
            helper.setText(R.id.tv_like, it.zanCnt.getCommentText())

            if (it.showFollow){
                helper.setVisible(R.id.tv_Attention,true)
            }else{
                helper.setGone(R.id.tv_Attention,true)
            }
            val nineView = helper.getView<NineGridLayout>(R.id.ngl)
            val ivLike = helper.getView<ImageView>(R.id.iv_like)
            // The like icon is selected only when isLike() returns 1.
            ivLike.isSelected = it.isLike() == 1

            val tvFollow = helper.getView<TextView>(R.id.tv_Attention)
            // The follow button's selected state and its label both follow author.attention, with
            // one fixed label per state.
            tvFollow.isSelected = it.author.attention
            if (it.author.attention){
                helper.setText(R.id.tv_Attention,"已关注")
            }else{
                helper.setText(R.id.tv_Attention,"关注")
            }

            if (it.author.cert?.cert_status == 1){
                helper.setVisible(R.id.ivCert, true)

            }else{
                helper.setGone(R.id.ivCert, true)

            }

            if ("image" == it.type) {
                helper.setGone(R.id.cl_video, true)
                helper.setVisible(R.id.cl_img, true)
                helper.setVisible(R.id.ngl, true)
                // The grid is rebuilt only when the tag is not the same postId object, so
                // rebinding the same post skips reloading its images. The tag is then set on every
                // image bind.
                if (it.postId !== helper.itemView.tag) {
                    if (it.imgList != null) {
                        nineView.setClickListener(imageCallBack)
                        nineView.setIsShowAll(false)
                        nineView.setSpacing(12f)
                        nineView.setUrlList(it.imgList)
                    } else {

                        // With no image list, the grid's old children are cleared and the image
                        // area is hidden.
                        nineView.removeAllViews()

                        helper.setGone(R.id.cl_img, true)
                    }
                }
                helper.itemView.tag = it.postId
            } else if ("video" == it.type) {
                helper.setGone(R.id.ngl, true)
                helper.setVisible(R.id.cl_img, true)
                helper.setVisible(R.id.cl_video, true)
                // The player hides its back button and title, asks to show a Wi-Fi tip, does not
                // loop, hides controls after 1500 ms and opens fullscreen on a debounced tap.
                val cl_video = helper.getView<SampleCoverFullVideo>(R.id.cl_video)
                cl_video.backButton.visibility = View.GONE;
                cl_video.titleTextView.visibility = View.GONE;
                cl_video.setNeedShowWifiTip(true);

                cl_video.setLooping(false)
                cl_video.setDismissControlTime(1500);
                cl_video.getFullscreenButton().onDebouncedClick {
                    cl_video.startWindowFullscreen2(cl_video.context, true, true)
                }
                //增加封面
                cl_video.loadCoverImage(it.videoImg ?:"");
                // Null cover and video URLs are replaced by empty strings before they reach the
                // player.
                cl_video.setUpLazy(it.videoUrl?:"", true, null, null,"");
            } else {
                // Types other than image and video hide the whole media area.
                helper.setGone(R.id.cl_img, true)

            }
        }
    }

}
