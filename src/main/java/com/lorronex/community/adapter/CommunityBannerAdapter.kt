/*
 * Feeds a banner carousel. Each page is inflated from the news banner layout. The page shows the
 * model's cover image and title and always hides the topic icon.
 */
package com.lorronex.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorronex.community.R
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.kt.common.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter

class CommunityBannerAdapter(val mList: List<CommunityBaseBannerModel>) :
    BannerAdapter<CommunityBaseBannerModel, CommunityBannerHolder>(mList) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CommunityBannerHolder {
        // Inflates against the parent without attaching, so the root's layout params come from the
        // parent.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_news_banner, parent, false)
        return CommunityBannerHolder(itemView)
    }

    override fun onBindView(
        holder: CommunityBannerHolder,
        data: CommunityBaseBannerModel?,
        position: Int,
        size: Int
    ) {
        // data may be null, in which case a null image source and a null title are passed on.
        GlideUtils.setDefaultImages(
            holder.itemView.context, holder.imageView,
            data?.covImg
            , 0, 0
        )
        holder.titleText.text = data?.title
        holder.topicImage.visibility = View.GONE
    }


}
