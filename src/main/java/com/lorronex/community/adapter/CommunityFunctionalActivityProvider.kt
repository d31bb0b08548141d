/*
 * Binds the hot-activity row of the multi-type community list. It casts the item to
 * CommunityFunctionalActivityModel and wires the header "more" text to call the shared callback
 * with type 0 and no data. It then fills a horizontal RecyclerView with
 * CommunityFunctionalActivityAdapter, passing a card width that fits two cards side by side per
 * screen.
 */
package com.lorronex.community.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.CommunityFunctionalActivityModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.view.DividerItem
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.utils.ScreenUtils

class CommunityFunctionalActivityProvider(private val functionalCallBack: ((
        type: Int, banner: CommunityBaseBannerModel?, topic: CommunityBaseBannerModel?) -> Unit)?) :
    BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int
        get() = CommunityType.FUNCTIONAL_ACTIVITY.value
    override val layoutId: Int
        get() = R.layout.item_community_activity_functional

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        val model = item as CommunityFunctionalActivityModel
        helper.getView<TextView>(R.id.tv_title_hot_activity_more)
            .setOnClickListener { functionalCallBack?.invoke(0, null, null) }
        //热门活动
        val recommend = helper.getView<RecyclerView>(R.id.rlv_hot_activity)
        recommend.layoutManager = LinearLayoutManager(recommend.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        // convert runs again each time a recycled holder is rebound, so without this check every
        // bind would stack another divider and widen the gaps.
        if (recommend.itemDecorationCount == 0) {
            recommend.addItemDecoration(DividerItem(helper.itemView.context,
                0, R.drawable.divider_trans_wh10))
        }
        // Screen width minus one 10dp gap and 16dp on each side, split in two. If the screen is
        // 1080 px and getDp gives 30 and 48, the result is (1080 - 30 - 96) / 2 = 477.
        val integer =
            (ScreenUtils.getScreenWidth(helper.itemView.context) - 10.getDp() - (16.getDp() * 2)) / 2
        // functionList is force-unwrapped, so a null list throws here, while an empty list just
        // shows no cards.
        recommend.adapter = CommunityFunctionalActivityAdapter(functionalCallBack, model.functionList!!, integer)
    }
}
