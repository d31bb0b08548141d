/*
 * Acts as the community feed's multi-type list adapter with load-more support. Each registered
 * provider declares an itemViewType, and getItemType reads the type from each model. Each model is
 * therefore drawn by the provider whose type matches its itemType. The constructor callbacks are
 * handed only to the providers that take them. All of them default to null, so a screen passes
 * only the callbacks it needs.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.HotTopicModel
import com.lorronex.community.model.ImageModel
import com.lorronex.community.model.NavModel

class CommunityAdapter(
    historyCallback: ((CommunityActivityModel?) -> Unit)? = null,
    topicCallBack: ((CommunityTopicModel) -> Unit)? = null,
    functionalCallBack: ((Int, CommunityBaseBannerModel?, CommunityBaseBannerModel?) -> Unit)? = null,
    bannerCallBack: ((CommunityBaseBannerModel) -> Unit)? = null,
    navCallback: ((NavModel) -> Unit)? = null,
    functionalTopicCallBack: ((Int, CommunityBaseBannerModel?, HotTopicModel?) -> Unit)? = null,
    imageCallBack: ((Int, String, List<ImageModel>) -> Unit)? = null

) :
    BaseProviderMultiAdapter<BaseCommunityModel>(),
    LoadMoreModule {
    /**
     * Providers are registered once at construction. A model whose itemType has no provider here
     * has no view to bind it.
     */
    init {
        addItemProvider(CommunityNavProvider(navCallback))
        addItemProvider(CommunityBannerProvider(bannerCallBack))
        addItemProvider(CommunityFunctionalTopicProvider(functionalTopicCallBack))
        addItemProvider(CommunityHotCecommendProvider())
        addItemProvider(CommunityPostProvider(topicCallBack, imageCallBack))
        addItemProvider(CommunityCircleProvider())
        addItemProvider(CommunityActProvider())
        addItemProvider(CommunityUserProvider())
        addItemProvider(CommunityTopicProvider())
        addItemProvider(CommunitySearchHotPostProvider())
        addItemProvider(CommunityActHistoryProvider(historyCallback))
        addItemProvider(CommunitySearchHotCircleProvider())
        addItemProvider(CommunityCircleTypeProvider())
        addItemProvider(CommunityPostNuPassProvider())
        addItemProvider(CommunityFunctionalActivityProvider(functionalCallBack))
    }

    /**
     * Returns the numeric type of the model's itemType, which must equal some provider's
     * itemViewType.
     */
    override fun getItemType(data: List<BaseCommunityModel>, position: Int): Int =
        data[position].itemType.value
}
