package com.lorronex.community.viewmodel

import android.app.Application
import com.lorronex.community.model.ChannelItem
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import com.lorronex.kt.common.viewmodel.BaseListViewModel

class ActivityMyCommunityViewModel(application: Application) : BaseListViewModel<CommunityListChildModel>(application) {

    /**
     * 我的社区频道：我的创建（id 0）、加入的圈子（id 1）
     */
    fun getCommunityDetailChannelData(): ArrayList<ChannelItem> {
        return arrayListOf(ChannelItem(0, "我的创建"), ChannelItem(1, "加入的圈子"))
    }

    /**
     * 我的圈子分页：params 为 status、displayStatus（缺省 "1"/"1"，即正常显示的圈子）
     */
    override fun load(vararg params: Any?) {
        val status = params.getOrNull(0)?.toString() ?: "1"
        val displayStatus = params.getOrNull(1)?.toString() ?: "1"
        simpleRequestData<CommunityListChildModel>({
            api {
                communityApiService().getMyCommunityData(status, displayStatus, userInfo?.id ?: "undefined", pageNumber, pageSize)
            }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // A page with no circles counts as no data, so paging stops there.
                onLoadListSuccess(it.data?.takeIf { page -> !page.content.isNullOrEmpty() }?.let { page -> listOf(page) })
            } else if (it.requestStatus == RequestStatus.ERROR) {
                onLoadError(it.error?.errCode, it.error?.errorMsg)
            }
        }
    }
}
