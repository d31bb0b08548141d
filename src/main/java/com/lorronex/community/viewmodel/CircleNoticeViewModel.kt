/*
 * Sends an edited circle notice to the community API and reports the outcome: success posts true
 * to postNoticeResult for observers, while an error shows the server message in a long toast.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorronex.community.model.PostNoticeEntity
import com.lorronex.community.net.communityApiService
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.kt.common.http.request.simpleRequestData

class CircleNoticeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only ever set to true, so observers see no new value when the request fails.
     */
    var postNoticeResult = MutableLiveData<Boolean>()

    //修改圈子公告
    fun finishEditNotice(result: String, circleId: String) {
        simpleRequestData<Any>({
            api {
                // The circle id goes both as its own argument and inside the entity with the new
                // notice text.
                communityApiService().postNotice(
                        circleId, PostNoticeEntity(circleId, result))
            }
        }) {
            // Statuses other than SUCCESS and ERROR fall through with no effect.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // postValue lets this run off the main thread.
                postNoticeResult.postValue(true)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }
    }

}
