/*
 * Pages through the user's messages and marks them read. Each load requests page pageNumber of
 * size pageSize and hands the page content to onLoadListSuccess, or the error to onLoadListFail.
 * putReadMessageInfo sends the mark-read request and ignores its outcome.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import com.lorronex.community.model.CommunityMessage
import com.lorronex.community.model.CommunityMessageItem
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import com.lorronex.kt.common.viewmodel.BaseListViewModel

/** My messages: one page of push-station messages per load, and marking them all read. */
class CommunityMessageVM(application: Application) : BaseListViewModel<CommunityMessageItem>(application) {

    override fun load(vararg params: Any?) {
        simpleRequestData<CommunityMessage>({
            api { communityApiService().getMessageList(pageNumber, pageSize) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // A success with null data or content passes null to onLoadListSuccess.
                onLoadListSuccess(it.data?.content)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                onLoadListFail(it.error?.errCode, it.error?.errorMsg)
            }
        }
    }

    fun putReadMessageInfo() {
        // The callback is empty, so neither success nor failure is reported and the list is not
        // reloaded.
        simpleRequestData<String>({ api { communityApiService().putReadMessageInfo() } }) {}
    }
}
