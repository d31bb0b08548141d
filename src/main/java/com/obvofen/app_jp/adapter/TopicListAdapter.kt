/*
 * Binds each topic's name into a row and shows the hot icon only when its tags are exactly "hot".
 */
package com.obvofen.app_jp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.TopicEntity

class TopicListAdapter(layoutId: Int) : BaseQuickAdapter<TopicEntity, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: TopicEntity) {
        helper.setText(R.id.tvName, item.displayName)
        // setGone with false shows the icon, and with true hides it without keeping its space.
        if (item.tags == "hot"){
            helper.setGone(R.id.ivHot , false)
        } else {
            helper.setGone(R.id.ivHot,true)
        }
    }

}
