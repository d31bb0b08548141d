/*
 * Binds one row that shows hot activities as an auto-scrolling banner and hot topics as a vertical
 * list side by side. The two header titles call the shared callback with type 0 (activities) or
 * type 1 (topics) and no data. A banner click sends type 0 with the clicked banner model, and the
 * topic list is handed to CommunityTopicAdapter. When there are no activities, the activity block
 * is removed and the topic block's start margin is zeroed, so it takes the freed space.
 */
package com.lorronex.community.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.CommunityFunctionalModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.HotTopicModel
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import me.drarebex.utils.ktx.dp2px

@Deprecated(message = "业务调整，话题与活动分开为独立显示控件")
class CommunityFunctionalProvider(private val functionalCallBack: ((
        type: Int, banner: CommunityBaseBannerModel?, topic: HotTopicModel?) -> Unit)?) :
    BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int
        get() = CommunityType.FUNCTIONAL.value
    override val layoutId: Int
        get() = R.layout.item_community_functional

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        val model = item as CommunityFunctionalModel
        helper.getView<TextView>(R.id.tv_title_hot_act)
            .setOnClickListener { functionalCallBack?.invoke(0, null, null) }
        helper.getView<TextView>(R.id.tv_title_hot_topic)
            .setOnClickListener { functionalCallBack?.invoke(1, null, null) }
        //热门活动
        if (model.functionList.isNullOrEmpty()) {
            helper.setGone(R.id.cl_hot_act, true)
            val params = helper.getView<ConstraintLayout>(R.id.cl_hot_topic).layoutParams
            // This cast assumes cl_hot_topic sits directly in a LinearLayout; any other parent
            // makes it throw ClassCastException.
            params as LinearLayout.LayoutParams
            params.marginStart = 0
            // Assigning the params back is what makes the view apply the changed margin and lay
            // itself out again.
            helper.getView<ConstraintLayout>(R.id.cl_hot_topic).layoutParams = params
        } else {
            helper.setVisible(R.id.cl_hot_act, true)
            val shuffing = helper.getView<Banner<CommunityBaseBannerModel, CommunityBannerAdapter>>(R.id.act_banner)
            shuffing.setTouchSlop(0)
            // The banner advances to the next page every 6000 ms.
            shuffing.setLoopTime(6000)
            if (model.functionList.isNullOrEmpty()) model.functionList = arrayListOf()
            shuffing.setAdapter(CommunityBannerAdapter(model.functionList!!))
            shuffing.setIndicator(DrawableIndicator(context,
                R.drawable.banner_unselect_indicator_icon, R.drawable.banner_select_indicator_icon))
            // The callback gets type 0 plus the tapped banner item, which tells it apart from the
            // header tap that passes null.
            shuffing.setOnBannerListener { data, _ -> functionalCallBack?.invoke(0, data, null) }
        }
        //热门话题
        if (model.topicList != null) {
            helper.setVisible(R.id.cl_hot_topic, true)
            val recommend = helper.getView<RecyclerView>(R.id.rlv_hot_topic)
            recommend.layoutManager = LinearLayoutManager(recommend.context)
            recommend.adapter = CommunityTopicAdapter(
                functionalCallBack, model.topicList!!, 136f.dp2px())
        } else {
            // setGone removes the topic block from layout, so it takes up no space, unlike
            // setVisible(false).
            helper.setGone(R.id.cl_hot_topic, true)
        }
    }
}
