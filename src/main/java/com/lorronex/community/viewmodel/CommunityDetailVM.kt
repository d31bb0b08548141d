/*
 * Backs a community detail screen: each public method sends one request through simpleRequestData
 * to communityApiService and turns the status callbacks into LiveData posts, loading-indicator
 * calls and toasts. The detail request feeds communityDetailLiveData, following and unfollowing
 * both feed followResult, and removing a manager feeds setManager or errorEvent. Values are set
 * with postValue, and observers read the LiveData fields.
 */
package com.lorronex.community.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorronex.community.model.CommunityDetailModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import com.lorronex.kt.common.viewmodel.BaseViewModel

import me.drarebex.utils.ui.ToastUtils

class CommunityDetailVM(application: Application) : BaseViewModel(application) {
    var followResult = MutableLiveData<Boolean>()
    val communityDetailLiveData = MutableLiveData<CommunityDetailModel>()
    fun requestCommunityDetail(uuid: String) {
        showLoading()
        simpleRequestData<CommunityDetailModel>({
            api {
                communityApiService().getCommunityDetail(uuid)
            }
        }) {
            // The loading indicator is cleared only on COMPLETE here, not on SUCCESS or ERROR,
            // unlike the follow methods.
            if (it.requestStatus == RequestStatus.COMPLETE) {
                hideLoading()
            } else if (it.requestStatus == RequestStatus.SUCCESS) {
                communityDetailLiveData.postValue(it.data)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                onLoadError(it.error?.errCode, it.error?.errorMsg)
            }
        }
    }

    /**
     * 取消关注圈子
     */
    fun delCircleFollow(uuid: String) {
        showLoading()
        simpleRequestData<Any>({
            api {
                communityApiService().cancelFollowCircle(uuid)
            }
        }) {
            // Loading is hidden on SUCCESS and on ERROR, and a COMPLETE status is not handled in
            // this callback.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                hideLoading()
                followResult.postValue(true)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                hideLoading()
                onLoadError(it.error?.errCode, it.error?.errorMsg)
                ToastUtils.showShort(it.error?.errorMsg)
            }
        }
    }

    /**
     * 关注圈子
     */
    fun postCircleFollow(uuid: String) {
        showLoading()
        simpleRequestData<Any>({
            api {
                communityApiService().postCircleFollow(uuid)
            }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                hideLoading()
                // Posts true, the same value delCircleFollow posts, so an observer of followResult
                // cannot tell follow from unfollow by the value alone.
                followResult.postValue(true)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                hideLoading()
                onLoadError(it.error?.errCode, it.error?.errorMsg)
                ToastUtils.showShort(it.error?.errorMsg)
            }
        }
    }


    var setManager = MutableLiveData<Boolean>()
    var errorEvent = MutableLiveData<Boolean>()
    fun deleteSetManager(circleId: String, userId: String) {
        // No loading indicator is shown or hidden for this request.
        simpleRequestData<Any>({
            api {
                communityApiService().deleteSetManager(circleId, userId)
            }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                ToastUtils.showShort("删除成功")
                setManager.postValue(true)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                onLoadError(it.error?.errCode, it.error?.errorMsg)
                // errorEvent fires for every error except one whose message exactly matches this
                // text, and a null message also fires it.
                if (it.error?.errorMsg != "您还不是圈子管理员") errorEvent.postValue(true)
                ToastUtils.showShort(it.error?.errorMsg)
            }
        }
    }
}
