/*
 * Loads the user's followed circles page by page and the recently viewed circles, and follows or
 * unfollows a circle by uuid, publishing each outcome through LiveData for observers. Each request
 * goes through simpleRequestData, whose callback receives a request status. Only SUCCESS publishes
 * data, and follow and unfollow also publish the error message on ERROR. Follow and unfollow share
 * followResult and followError, so observers tell them apart by the uuid and flag in FollowStatus.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorronex.community.Constant
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.model.FollowStatus
import com.lorronex.community.model.LastestViewCircleModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.kt.common.http.request.simpleRequestData

class MyFollowCommunityViewModel(application: Application) : BaseViewModel(application) {

    object MyFollowCommunity {
        const val MY_FOLLOE_CIRCLE = "MY_FOLLOE_CIRCLE"
    }

    /**
     * Holds only the latest page. Each successful load replaces it, so combining pages is up to
     * the observer.
     */
    var communityListChilidModelLD = MutableLiveData<CommunityListChildModel>()
    var lastViewsLiveData = MutableLiveData<LastestViewCircleModel>()
    /**
     * For example, a successful postCircleFollow("a1") posts FollowStatus("a1", true) and
     * delCircleFollow("a1") posts FollowStatus("a1", false).
     */
    var followResult = MutableLiveData<FollowStatus>()
    var followError = MutableLiveData<String>()

    var showListViewLoading = MutableLiveData<Boolean>(false)

    fun requestMyFollowCommunityData(page: Int, pageSize: Int) {
        simpleRequestData<CommunityListChildModel>({
            // page and pageSize are passed to the API unchecked.
            api { communityApiService().getMyFollowCircle(page, pageSize) }
        }) {
            // Other statuses are ignored, so a failed load publishes nothing and the previous page
            // stays.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                communityListChilidModelLD.postValue(it.data)
            }
        }
    }


    var allCViewStatus = MutableLiveData<Constant.RefreshStatus>()
    fun getLastestViewCircle() {
        simpleRequestData<LastestViewCircleModel>({
            api { fetchLastestViewCircle() }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // Sets value directly instead of posting, so this callback must run on the main
                // thread.
                lastViewsLiveData.value = it.data
            }
        }

    }

    // Unfollow; the result callback also runs for the start and complete states
    fun delCircleFollow(uuid: String) {
        simpleRequestData<Any>({
            api { communityApiService().cancelFollowCircle(uuid) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                followResult.postValue(
                    FollowStatus(
                        uuid,
                        false
                    )
                )
            } else if (it.requestStatus == RequestStatus.ERROR) {
                // If the error is null, observers receive null here.
                followError.postValue(it.error?.errorMsg)
            }
        }
    }

    //关注
    fun postCircleFollow(uuid: String) {
        simpleRequestData<Any>({
            api { communityApiService().postCircleFollow(uuid) }
        }) {
            // Follow success posts FollowStatus with true; unfollow posts false.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                followResult.postValue(
                    FollowStatus(
                        uuid,
                        true
                    )
                )
            } else if (it.requestStatus == RequestStatus.ERROR) {
                followError.postValue(it.error?.errorMsg)
            }
        }
    }

}
