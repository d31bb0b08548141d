/*
 * Binds the banner row of the multi-type community list. The provider claims the BANNER view type
 * and inflates the banner layout. On each bind it fills a Banner widget with the model's entries,
 * a drawable page indicator and a click listener that passes the tapped entry to the caller's
 * callback.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityBannerModel
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.CommunityType
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator

/**
 * The callback may be null, and then banner taps do nothing. convert casts every item routed here
 * to CommunityBannerModel, so any other model with this view type fails the cast.
 */
class CommunityBannerProvider(private val bannerCallBack: ((model: CommunityBaseBannerModel) -> Unit)?) :
    BaseItemProvider<BaseCommunityModel>() {
    /**
     * The multi-type adapter routes items whose type value equals CommunityType.BANNER.value to
     * this provider.
     */
    override val itemViewType: Int get() {
        return CommunityType.BANNER.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_banner
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {

        (item as CommunityBannerModel).bannerList?.let {
            // When bannerList is null nothing is set, so a recycled Banner keeps the adapter and
            // listener from its earlier bind.
            helper.getView<Banner<CommunityBaseBannerModel, CommunityBannerAdapter>>(R.id.banner).apply {
                // A new adapter, indicator and listener are built on every bind and replace the
                // ones already on this Banner.
                setAdapter(CommunityBannerAdapter(it))
                setIndicator(
                    DrawableIndicator(
                        context,
                        R.drawable.banner_unselect_indicator_icon,
                        R.drawable.banner_select_indicator_icon
                    )
                )
                setOnBannerListener { bannerData, _ ->
                    bannerCallBack?.invoke(bannerData)
                }
            }
        }

    }
}
