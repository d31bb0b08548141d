/*
 * Binds FollowModel items into list rows with an avatar, a name, a subtitle and a follow checkbox.
 * A constructor type of 0 makes the subtitle show the fan count, and any other value shows a fixed
 * followed-you message. Taps on the checkbox and the avatar reach the host as child clicks.
 */
package com.lorronex.community.model

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.view.MyCheckBox
import com.lorronex.kt.common.utils.GlideUtils

class FansFollowListAdapter(val type: Int) : BaseQuickAdapter<FollowModel, BaseViewHolder>(R.layout.item_follow_list), LoadMoreModule{
    init {
        addChildClickViewIds(R.id.cb_follow,R.id.img_header)
    }

    override fun convert(holder: BaseViewHolder, item: FollowModel) {
        holder.setText(R.id.tv_name, item.nickname)
        val btn = holder.getView<MyCheckBox>(R.id.cb_follow)
        if (type == 0) holder.setText(R.id.tv_sub, "粉丝:${item.fans_num}")
        else{
            holder.setText(R.id.tv_sub, "该用户关注了你")
        }
        // Only an is_attention of 1 counts as followed. Both branches set the checked state and
        // the label, so a recycled row never keeps the previous item's values.
        if (item.is_attention==1){
            btn.isChecked=true
            btn.setText("已关注")
        } else{
            btn.isChecked=false
            btn.setText("关注")
        }
        GlideUtils.setDefaultImages(
                context,
                holder.getView<ImageView>(R.id.img_header),
                item.avatar,
                R.drawable.default_avatar
        )
    }
}
