/*
 * Paged member list of a circle, with load-more support. Each row shows the member's name, avatar,
 * follower count and posted-topic count. The action button and manager badge depend on
 * circleAdminType. Taps on follow_status and cl_type_hor go to the owner's child-click listener.
 */
package com.lorronex.community.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.CircleMemberEntity
import com.lorronex.kt.common.utils.GlideUtils

class CommunityMemberAdapter :
    BaseQuickAdapter<CircleMemberEntity, BaseViewHolder>(R.layout.item_community_member), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.follow_status, R.id.cl_type_hor)
    }

    override fun convert(holder: BaseViewHolder, item: CircleMemberEntity) {
        holder.setText(R.id.community_name, item.memberName)
        // The count is appended to a fixed prefix, so 12 followers shows as "粉丝12".
        holder.setText(R.id.follow_num_hor, "粉丝${item.memberFollowerCount}")
        holder.setText(R.id.posts_num, "帖子${item.memberPublishedTopicCount}")
        // Type 0 shows a grey "设置" button with no badge. Type 1 shows the badge and a white "取消"
        // button on the primary background. Type 2 removes both. Any other value changes neither
        // view, so they keep whatever state the recycled holder last had.
        when (item.circleAdminType) {
            0 -> {
                holder.setVisible(R.id.managerLogo, false)
                holder.setVisible(R.id.follow_status, true)
                holder.setText(R.id.follow_status, "设置")
                holder.setTextColor(R.id.follow_status, Color.parseColor("#999999"))
                holder.setBackgroundResource(R.id.follow_status, R.drawable.bg_community_childlist_unfollow)
            }
            1 -> {
                holder.setVisible(R.id.managerLogo, true)
                holder.setVisible(R.id.follow_status, true)
                holder.setText(R.id.follow_status, "取消")
                holder.setTextColor(R.id.follow_status, Color.parseColor("#FFFFFF"))
                holder.setBackgroundResource(R.id.follow_status, R.drawable.bg_colorprim_r_5)
            }
            2 -> {
                holder.setGone(R.id.managerLogo, true)
                holder.setGone(R.id.follow_status, true)
            }
        }
        // An empty or failed memberAvatar falls back to default_avatar as its placeholder.
        GlideUtils.setDefaultImages(
            context, holder.getView<ImageView>(R.id.civ_photo), item.memberAvatar, R.drawable.default_avatar)
    }
}
