/*
 * Drives the community screens by sending network requests through simpleRequestData and putting
 * successful results into LiveData that the UI observes. Hot searches and common parameters are
 * stored only when the request status is SUCCESS, while registration and report-reason requests
 * run with empty callbacks. The home feed is paged with pageNumber, pageSize and isRefresh
 * inherited from the base list view model. onRefresh and onLoadMore both go through getHomeData,
 * which hands the request to GetHomeDataRequest.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorronex.community.viewmodel.raw.RequestAction
import kotlinx.coroutines.launch
import com.lorronex.common.base.UserInfoModel
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommonParamModel
import com.lorronex.community.model.getUserInfoRegisterModelByUserInfoModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.ActEntity
import com.lorronex.community.net.entiy.CommunityHomeEntity
import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData

class CommunityViewModel(application: Application) :
    CommunityBaseListViewModel<BaseCommunityModel>(application) {
    val hotSearchEvent = MutableLiveData<List<String>>()
    val lineNumEvent = MutableLiveData<List<Int>>()
    val paramResult = MutableLiveData<List<CommonParamModel>>()

    init {
        // The home feed pages from 0, which is the page onRefresh resets to and the page
        // onLoadMore checks against.
        defaultPageNumber = 0
    }

    fun getHotSearch() {
        simpleRequestData<List<String>>({
            api { communityApiService().getHotSearch() }
        }) { result ->
            if (result.requestStatus == RequestStatus.SUCCESS) {
                // Written only on SUCCESS, so a failed request leaves the previous list in place
                // for observers; a successful response with no data stores null.
                hotSearchEvent.value = result.data
            }
        }
    }

    fun getActivityList(page: Int) {
        simpleRequestData<PageActEntity>({
            api { fetchActivityList(page) }
        }) { result ->
            if (result.requestStatus == RequestStatus.SUCCESS) {
                val list: MutableList<ActEntity> = ArrayList()
                val data = result.data
                if (data != null) {
                    if (!data.content.isNullOrEmpty()) {
                        for (entity in data.content!!) {
                        }
                    }
                }
            }
        }
    }

    private fun getHomeData() {
        // GetHomeDataRequest puts the home rows and posts into the list; the page advances there
        // (onLoadListSuccess) only on success, so a failed request asks for the same page again.
        viewModelScope.launch { GetHomeDataRequest(RequestAction().apply {
            // Without a logged-in user, the literal "undefined" is sent as the id.
            api { communityApiService().getHomeData(userInfo?.id ?: "undefined", pageNumber, pageSize) }
        }, this@CommunityViewModel).invokeSuspend() }
    }

    fun getCommonParam() {
        simpleRequestData<List<CommonParamModel>>({
            api { communityApiService().getCommonParam() }
        }) { result ->
            if (result.requestStatus == RequestStatus.SUCCESS) {
                // Same rule as hot search: a failure keeps the previously posted parameters.
                paramResult.value = result.data
            }
        }
    }

    fun registeredLoginUser(userInfo: UserInfoModel?) {
        // A null user sends nothing; otherwise the registration body is built from the user and
        // sent under userInfo.id.
        if (userInfo != null) {
            var entiy = getUserInfoRegisterModelByUserInfoModel(userInfo)
            simpleRequestData<Any>({
                api { communityApiService().registeredLoginUser(userInfo.id, entiy) }
            }) { }
        }
    }

    fun getReasons() {
        simpleRequestData<Any?>({
            api { fetchReasonsType0() }
        }) { }

        simpleRequestData<Any>({
            api { communityApiService().getReportReasons() }
        }) { }
    }

    override fun load(vararg params: Any?) {
    }

    fun onLoadMore() {
        isRefresh = false
        // Loading the first page counts as a refresh
        if (pageNumber == defaultPageNumber) {
            isRefresh = true
        }
        // pageNumber is not advanced here, so this requests whatever page the last successful load
        // left, for example page 0 again after a failed first load.
        getHomeData()
    }

    fun onRefresh() {
        isRefresh = true
        // Resetting before the request makes getHomeData fetch the first page, with isRefresh
        // already set so the result replaces the list.
        pageNumber = defaultPageNumber
        getHomeData()
    }

    fun showDraft(onResult: (Int) -> Unit) {
        onResult(0)
    }
}
