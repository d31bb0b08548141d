/*
 * Renders a post that failed review. It shows the post title in the author-name slot, the post
 * text behind a fixed review-status prefix, the author avatar and, when the author is certified, a
 * badge.
 */
package com.lorronex.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.utils.showCircleHead

class CommunityPostNuPassProvider : BaseItemProvider<BaseCommunityModel>() {

    override val itemViewType: Int get() {
        return CommunityType.POST_UN_PASS.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_home_post_unpass
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        (item as CommunityPostModel).let { it ->
            helper.setText(R.id.tv_author_name,it.title)

            // A null text yields just the prefix, never the word null.
            helper.setText(R.id.tv_r,"审核未通过：${it.text ?: ""}")
            showCircleHead(
               helper.getView<ImageView>(R.id.iv_author),
               it.author.headImg
            )

            // Only a cert_status of 1 shows the badge; a null cert or any other status hides it
            // with GONE, freeing its space.
            if (it.author.cert?.cert_status == 1){
                helper.setVisible(R.id.ivCert, true)

            }else{
                helper.setGone(R.id.ivCert, true)

            }
        }
    }

}
