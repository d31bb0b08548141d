/*
 * Binds one activity card in the community feed. It sets the type label and the official badge.
 * The activity status picks the title's leading drawable and whether the participant count is
 * shown. It also loads the background image, writes the deadline line and sets the foldable title
 * text.
 */
package com.lorronex.community.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.ActivityStatus
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.view.SpannableFoldTextView

class CommunityActProvider : BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int
        get() = CommunityType.ACTIVITY.value
    override val layoutId: Int
        get() = R.layout.item_community_activity

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        item as CommunityActivityModel
        helper.setText(R.id.iv_act_type, item.type.sName)
        if (item.isOfficial) {
            // setVisible and setGone are both called because the holder is recycled and may still
            // carry the badge state of an earlier card.
            helper.setVisible(R.id.activity_type, true)
        } else {
            helper.setGone(R.id.activity_type, true)
        }
        helper.getView<SpannableFoldTextView>(R.id.tv_title).run {
            if (item.status == ActivityStatus.BEFORE) {
                setDrawRes(R.drawable.svg_act_before)
                // Before the activity starts there is no participant count to show.
                helper.setVisible(R.id.tv_participant_cnt, false)
            } else if (item.status == ActivityStatus.NOW) {
                setDrawRes(R.drawable.svg_act_now)
                helper.setVisible(R.id.tv_participant_cnt, true)
                helper.setText(R.id.tv_participant_cnt, item.participantCnt.toString())
            } else if (item.status == ActivityStatus.AFTER) {
                setDrawRes(R.drawable.svg_act_after)
                helper.setVisible(R.id.tv_participant_cnt, true)
                helper.setText(R.id.tv_participant_cnt, item.participantCnt.toString())
            }
            Glide.with(this@CommunityActProvider.context).load(item.bgImg).placeholder(R.drawable.ic_default_placeholder)
                .into(helper.getView(R.id.iv_bg))
            // A null or empty finishTime falls back to a fixed "unknown time" label before the
            // deadline suffix.
            helper.setText(R.id.tv_finish_time, "${if (item.finishTime.isNullOrEmpty()) "未知时间" else (item.finishTime)} 截止")
            setText(item.title)
        }
    }
}
