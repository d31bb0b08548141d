/*
 * Binds the hot-topic row as two vertical columns. It splits topicList by index: even positions go
 * to the left column and odd ones to the right, so five topics end up as 0, 2, 4 on the left and
 * 1, 3 on the right. Each column gets its own CommunityFunctionalTopicAdapter and 10dp item
 * spacing. The right column and its divider `lin` are hidden when it has no items. The header
 * "more" text calls the callback with type 1 and no data.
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
import com.lorronex.community.model.CommunityFunctionalTopicModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.HotTopicModel
import com.lorronex.community.view.SpacesItemDecoration
import com.lorronex.kt.common.ext.getDp

class CommunityFunctionalTopicProvider(private val functionalCallBack: ((
        type: Int, banner: CommunityBaseBannerModel?, topic: HotTopicModel?) -> Unit)?) :
    BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int
        get() = CommunityType.FUNCTIONAL_TOPIC.value
    override val layoutId: Int
        get() = R.layout.item_community_topic_functional

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        val model = item as CommunityFunctionalTopicModel
        helper.getView<TextView>(R.id.tv_title_hot_topic_more)
            .setOnClickListener { functionalCallBack?.invoke(1, null, null) }
        //热门话题
        val recommend1 = helper.getView<RecyclerView>(R.id.rlv_hot_topic1)
        val recommend2 = helper.getView<RecyclerView>(R.id.rlv_hot_topic2)
        val list1 = arrayListOf<HotTopicModel>()
        val list2 = arrayListOf<HotTopicModel>()
        // topicList is force-unwrapped, so null throws. An empty list leaves both columns empty.
        model.topicList!!.forEachIndexed { index, hotTopicModel ->
            if (index % 2 == 0) list1.add(hotTopicModel) else list2.add(hotTopicModel)
        }
        // list2 is empty only when there are fewer than two topics, and then the right column and
        // divider are removed from layout.
        if (list2.size > 0) {
            helper.setVisible(R.id.rlv_hot_topic2, true)
            helper.setVisible(R.id.lin, true)
            recommend2.layoutManager = LinearLayoutManager(recommend2.context)
            // The guard stops rebinds of a recycled holder from adding spacing again and again.
            if (recommend2.itemDecorationCount == 0) {
                recommend2.addItemDecoration(SpacesItemDecoration(10.getDp()))
            }
            recommend2.adapter = CommunityFunctionalTopicAdapter(functionalCallBack, list2)
        } else {
            helper.setGone(R.id.rlv_hot_topic2, true)
            helper.setGone(R.id.lin, true)
        }

        // The left column is always bound, even when list1 is empty.
        recommend1.layoutManager = LinearLayoutManager(recommend1.context)
        if (recommend1.itemDecorationCount == 0) {
            recommend1.addItemDecoration(SpacesItemDecoration(10.getDp()))
        }
        recommend1.adapter = CommunityFunctionalTopicAdapter(functionalCallBack, list1)
    }
}
