package com.lorronex.news.entity

import com.lorronex.news.network.entity.TabServiceData

/**
 * A section of the site's services (nams-res .../services/services.json), e.g. 政策通知, 在线办事 or
 * 留言板, with its services.
 */
class AffairsEntity(
    var name: String? = null,
    var services: List<TabServiceData.ServiceData>? = null
)
