/*
 * Binds the "history activities" row of the community feed as a two-column nested grid of past
 * activities. Tapping an activity passes that activity to the callback. Tapping the "more" label
 * passes null to the same callback, which is how the two taps are told apart.
 */
package com.lorronex.community.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityHistoryActivityModel
import com.lorronex.community.model.CommunityType
import com.lorronex.kt.common.ext.getAdapter
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.utils.GlideUtils

class CommunityActHistoryProvider(private val callBack: ((CommunityActivityModel?) -> Unit)?) :
    BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int
        get() = CommunityType.ACT_HISTORY.value
    override val layoutId: Int
        get() = R.layout.item_community_history_act

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        // Throws ClassCastException if the adapter routes any other model to this view type.
        item as CommunityHistoryActivityModel
        helper.getView<RecyclerView>(R.id.rlv_history).apply {
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous row's list.
            layoutManager = GridLayoutManager(this@CommunityActHistoryProvider.context, 2)
            val historyAdapter = getAdapter(
                R.layout.item_act_history,
                { animacyHelper: BaseViewHolder, animacyModel: CommunityActivityModel ->
                    animacyHelper.setText(R.id.tv_act_title, animacyModel.title)
                    (GlideUtils.setDefaultImages(
                            this@CommunityActHistoryProvider.context,
                            animacyHelper.getView(R.id.iv_act),
                            animacyModel.bgImg, 0, 4.getDp()
                    ))

                },item.actList!!
            )

            adapter = historyAdapter
            historyAdapter.setOnItemClickListener { _, _, position ->
               callBack?.invoke(item.actList!![position]) }
        }
        helper.getView<TextView>(R.id.tv_act_history_more).setOnClickListener { callBack?.invoke(null) }

    }

}
