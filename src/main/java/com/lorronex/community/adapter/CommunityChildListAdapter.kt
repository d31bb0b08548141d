/*
 * Renders one community row for several list screens, choosing the join button's look and the
 * audit layout from the adapter's TYPE and the audit status set by the host. convert always sets
 * the names and counts first, then follow_status visibility from isFollowBoolean, then a per-TYPE
 * branch that may change that visibility, and last the circular avatar. Because status is read at
 * bind time, setStatus must come before rows are bound, or rows must be rebound afterwards. Taps
 * on follow_status and cl_type_hor arrive as child clicks for the host to handle.
 */
package com.lorronex.community.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.fragment.MyCommunityFragment
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.utils.showCircleHead

/**
 *描述： 社群子列表adapter
 */
class CommunityChildListAdapter(var type: TYPE, val isFollowBoolean: Boolean = true) :
    BaseQuickAdapter<CommunityListChildEntity, BaseViewHolder>(R.layout.item_all_community_chilid_list) {
    /**
     * Only the TYPE_MY_COMMUNITY branch reads this. It defaults to STATUS_NORMAL, so the join
     * button shows until the host supplies another status.
     */
    private var status = MyCommunityFragment.AuditStatus.STATUS_NORMAL

    init {
        // Registers both views so the BaseQuickAdapter child-click listener receives taps on the
        // join button and on the row container.
        addChildClickViewIds(R.id.follow_status, R.id.cl_type_hor)
    }

    /**
     * Each screen mode carries an int code and a showFollowStatus flag, but convert switches on
     * the constant itself.
     */
    enum class TYPE(var type: Int, var showFollowStatus: Boolean) {
        //所有社群
        TYPE_ALL_COMMUNITY(0, true),

        //我关注的社群
        TYPE_MY_FOLLOW_COMMUNITY(1, true),

        //我的社群列表
        TYPE_MY_COMMUNITY(2, false),

        // 社群成员列表
        TYPE_COMMUNITY_MEMBER(3, true)
    }

    /**
     * This only assigns the field and redraws nothing; rows pick up the new status on their next
     * bind.
     */
    fun setStatus(status: MyCommunityFragment.AuditStatus) {
        this.status = status
    }

    override fun convert(holder: BaseViewHolder, item: CommunityListChildEntity) {
        holder.setText(R.id.community_name, item.name)
        holder.setText(R.id.community_name_unpass, item.name)
        // Counts get a fixed prefix, e.g. followerCount 12 gives 加入12 and publishedTopicCount 3
        // gives 帖子3.
        holder.setText(R.id.follow_num_hor, "加入${item.followerCount}")
        holder.setText(R.id.posts_num, "帖子${item.publishedTopicCount}")
        // A null reason leaves only the prefix. The text is set on every bind, but only the
        // TYPE_MY_COMMUNITY branch changes the visibility of reasonTv.
        holder.setText(R.id.reasonTv, "审核未通过：${item?.reason ?: ""}")
        // Together the two branches make follow_status gone when isFollowBoolean is false and
        // visible when it is true. This is reapplied on every bind so a recycled row does not keep
        // an earlier state.
        if (!isFollowBoolean) {
            holder.setGone(R.id.follow_status, !isFollowBoolean)
        }else{
            holder.setVisible(R.id.follow_status, isFollowBoolean)
        }
        // TYPE_ALL_COMMUNITY and TYPE_MY_FOLLOW_COMMUNITY style the button identically.
        // TYPE_COMMUNITY_MEMBER falls into the empty else and keeps only the visibility set above.
        when (type) {
            TYPE.TYPE_ALL_COMMUNITY -> {
                // If followed is false the button shows white 加入 on the primary background; if
                // true, grey 已加入 on the unfollow background. The else-if always matches whenever
                // the first test fails.
                if (!item.followed) {//未关注
                    holder.setText(R.id.follow_status, "加入")
                    holder.setTextColor(R.id.follow_status, Color.parseColor("#FFFFFF"))
                    holder.setBackgroundResource(
                        R.id.follow_status,
                        R.drawable.bg_colorprim_r_5
                    )
                } else if (item.followed) {//已关注
                    holder.setText(R.id.follow_status, "已加入")
                    holder.setTextColor(R.id.follow_status, Color.parseColor("#999999"))
                    holder.setBackgroundResource(
                        R.id.follow_status,
                        R.drawable.bg_community_childlist_unfollow
                    )
                }
            }
            TYPE.TYPE_MY_FOLLOW_COMMUNITY -> {
                if (!item.followed) {//未关注
                    holder.setText(R.id.follow_status, "加入")
                    holder.setTextColor(R.id.follow_status, Color.parseColor("#FFFFFF"))
                    holder.setBackgroundResource(
                        R.id.follow_status,
                        R.drawable.bg_colorprim_r_5
                    )
                } else if (item.followed) {//已关注
                    holder.setText(R.id.follow_status, "已加入")
                    holder.setTextColor(R.id.follow_status, Color.parseColor("#999999"))
                    holder.setBackgroundResource(
                        R.id.follow_status,
                        R.drawable.bg_community_childlist_unfollow
                    )
                }
            }
            // Here status decides both the button and which text block shows. The second check
            // sets visibility in both directions because recycled rows may carry the other state.
            TYPE.TYPE_MY_COMMUNITY -> {
                //未审核&审核不通过 无“加入”文字
                if (status == MyCommunityFragment.AuditStatus.STATUS_NORMAL) {
                    if (!item.followed) {//未关注
                        holder.setText(R.id.follow_status, "加入")
                        holder.setTextColor(R.id.follow_status, Color.parseColor("#FFFFFF"))
                        holder.setBackgroundResource(
                            R.id.follow_status,
                            R.drawable.bg_colorprim_r_5
                        )
                    } else if (item.followed) {//已关注
                        holder.setText(R.id.follow_status, "已加入")
                        holder.setTextColor(R.id.follow_status, Color.parseColor("#999999"))
                        holder.setBackgroundResource(
                            R.id.follow_status,
                            R.drawable.bg_community_childlist_unfollow
                        )
                    }
                } else {
                    // Any status other than STATUS_NORMAL removes the join button, even when
                    // isFollowBoolean made it visible above.
                    holder.setGone(R.id.follow_status, true)
                }
                //审核不通过
                if (status == MyCommunityFragment.AuditStatus.STATUS_UNPASS) {
                    //隐藏数量和名称
                    holder.setGone(R.id.follow_num_hor, true)
                    // For STATUS_UNPASS the name and counts are removed, and unpass_layout and
                    // reasonTv are shown in their place.
                    holder.setGone(R.id.posts_num, true)
                    holder.setGone(R.id.community_name, true)
                    holder.setVisible(R.id.unpass_layout, true)
                    holder.setVisible(R.id.reasonTv, true)
                } else {
                    // Any other status reverses this, so a row recycled from an unpassed item gets
                    // its name and counts back.
                    holder.setGone(R.id.unpass_layout, true)
                    holder.setGone(R.id.reasonTv, true)
                    holder.setVisible(R.id.follow_num_hor, true)
                    holder.setVisible(R.id.posts_num, true)
                    holder.setVisible(R.id.community_name, true)
                }

            }
            else -> {
            }
        }
        //头像
        showCircleHead(holder.getView<ImageView>(R.id.civ_photo), item.avatarUrl)
    }
}
