package com.lorronex.community.viewmodel

import android.app.Application
import com.lorronex.community.model.ChannelItem
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.kt.common.viewmodel.BaseListViewModel

/**
 * Gives the my-community page its channels. It loads no list itself.
 */
class ActivityMyCommunityViewModel(application: Application) : BaseListViewModel<CommunityListChildModel>(application) {

    /**
     * 我的社区频道：我的创建（id 0）、加入的圈子（id 1）
     */
    fun getCommunityDetailChannelData(): ArrayList<ChannelItem> {
        return arrayListOf(ChannelItem(0, "我的创建"), ChannelItem(1, "加入的圈子"))
    }

    /** Each channel's page loads its circles through its own fragment (MyCommunityViewModel). */
    override fun load(vararg params: Any?) {
    }
}
