/*
 * Loads paged lists of community activities and turns server records into CommunityActivityModel
 * items for display. onRefresh and onLoadMore set the paging state and call onLoad, which uses the
 * numeric activity type to pick one fetch method. Each fetch method wraps its page call in a fresh
 * RequestAction and runs a loader in viewModelScope, so the work is tied to this ViewModel's
 * lifetime. getActivityItem and getModel are the two conversion paths. They work out status and
 * grid span in different ways: one reads a server expiry flag, the other compares dates with the
 * device clock.
 */
package com.lorronex.community.viewmodel

import android.app.Application

import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope

import com.lorronex.community.model.ActivityStatus
import com.lorronex.community.model.ActivityType
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.VoteType
import com.lorronex.community.net.entiy.ActEntity
import com.lorronex.community.net.entiy.ActivityEntity
import com.lorronex.community.net.entiy.ActivityItem
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.utils.formatTime
import com.lorronex.kt.common.utils.getTimeStamp
import com.lorronex.kt.common.viewmodel.ViewStatus

import kotlinx.coroutines.launch

import me.drarebex.utils.ktx.equalsIgnoreCase

class ActivityViewModel(application: Application) : CommunityBaseListViewModel<BaseCommunityModel>(application) {

    init {
        // Paging here starts at zero, and onRefresh and onLoadMore compare pageNumber against this
        // value, so it must be set before any load.
        defaultPageNumber = 0
    }

    fun getFavoriteActivityListData(loginUserId: String, page: Int) {
        val action = RequestAction()
        // The lambda passed to api holds the page call, and the loader receives the whole action
        // rather than a result.
        action.api { FavoriteActivityPageRequest(loginUserId, page, this@ActivityViewModel).request() }
        viewModelScope.launch {
            FavoriteActivityListRequest(action, this@ActivityViewModel).load()
        }
    }

    fun getStartActivityListData(loginUserId: String, page: Int) {
        val action = RequestAction()
        action.api { fetchStartActivityListPage(loginUserId, page) }
        viewModelScope.launch {
            startActivityListRequest(action)
        }
    }

    fun getJoinActivityListData(loginUserId: String, page: Int) {
        val action = RequestAction()
        action.api { JoinActivityApi(loginUserId, page, this@ActivityViewModel)() }
        viewModelScope.launch {
            JoinActivityListRequest(action, this@ActivityViewModel).load()
        }
    }

    fun getALLActivityListData(circleId: String? = null, loginUserId: String? = null, page: Int) {
        val action = RequestAction()
        action.api { fetchActivityListPage(circleId, loginUserId, page) }
        viewModelScope.launch {
            simpleActivityListRequest(action)
        }
    }

    internal fun getActivityItem(list: MutableList<CommunityActivityModel>, res: ActivityEntity, item: ActivityItem) {
        var status = ActivityStatus.BEFORE
        // The defaults give BEFORE with span 1 for any isExpire value other than "0" or "1",
        // including null.
        var span = 1
        if ("0" == item.isExpire) {
            status = ActivityStatus.NOW
            span = 1
        } else if ("1" == item.isExpire) {
            // Expired activities take span 2, while current and upcoming ones take span 1.
            status = ActivityStatus.AFTER
            span = 2
        }

        var type = ActivityType.SIGN
        // A null type becomes an empty string, so it falls through to SIGN.
        if (equalsIgnoreCase("vote", item.type ?: "")) {
            type = ActivityType.VOTE
        }
        // The last argument is true only when origin is exactly 1.
        val model = CommunityActivityModel(type, status, VoteType.TEXT, res.origin == 1)
        model.spanSize = span
        model.uuid = res.uuid ?: ""
        model.bgImg = item.coverImageUrl ?: ""
        model.title = res.title ?: ""
        // The participant count comes from the enrollment total for sign-ups and from the vote
        // total for votes. If that nested object is null, the model keeps its default count.
        if (type == ActivityType.SIGN) {
            res.topicEnrollResultCount?.let {
                model.participantCnt = it.enrollResultCount
            }
        } else {
            res.topicActivity?.activityVote?.let {
                model.participantCnt = it.voteResultCount
            }
        }
        setActivityTime(model, item)
        list.add(model)
    }

    private fun setActivityTime(activityModel: CommunityActivityModel, item: ActivityItem) {
        item.beginDate?.let {
            // The pattern expects ISO-style text with milliseconds and a numeric zone offset, for
            // example 2020-01-01T10:00:00.000+0800.
            activityModel.startDate = getTimeStamp(it, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        }
        item.endDate?.let {
            activityModel.endDate = getTimeStamp(it, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // finishTime is built from the parsed endDate, so it is set only when endDate is
            // present.
            activityModel.finishTime = formatTime(activityModel.endDate, "yyyy-MM-dd HH:mm")
        }
    }

    fun onLoadMore(activityType: Int, loginUserId: String, circleId: String, keyword: String) {
        // isRefresh is true only while pageNumber still equals the first page, so the first page
        // is treated as a refresh and replaces the list rather than appending to it.
        isRefresh = pageNumber == defaultPageNumber
        onLoad(activityType, loginUserId, circleId, keyword)
    }

    fun onRefresh(activityType: Int, loginUserId: String, circleId: String, keyword: String) {
        isRefresh = true
        pageNumber = defaultPageNumber
        if (getListData().value != null) {
            // Elvis binds tighter than the comparison, so a null or empty list shows LOADING. A
            // non-empty list keeps its content visible while it reloads.
            if ((getListData().value as ObservableList<BaseCommunityModel>?)?.size ?: 0 < 1) {
                getListViewStatus().value = ViewStatus.LOADING
            }
        } else {
            getListViewStatus().value = ViewStatus.LOADING
        }
        onLoad(activityType, loginUserId, circleId, keyword)
    }

    private fun onLoad(activityType: Int, loginUserId: String, circleId: String, keyword: String = "") {
        // Each code from 8192 to 8198 maps to one fetch method. Any other value loads nothing, so
        // the view status set by onRefresh stays as it is.
        when (activityType) {
            // all activities
            8192 -> {
                // Only this branch and the search branch use the circle ID and the keyword.
                getALLActivityListData(circleId, loginUserId, pageNumber)
            }
            // favorites
            8193 -> {
                getFavoriteActivityListData(loginUserId, pageNumber)
            }
            // started by the user
            8194 -> {
                getStartActivityListData(loginUserId, pageNumber)
            }
            // joined by the user
            8195 -> {
                getJoinActivityListData(loginUserId, pageNumber)
            }
            // managed by the user
            8196 -> {
                getMineActList(pageNumber)
            }
            // search
            8197 -> {
                searchAct(keyword, pageNumber)
            }
            // activity square
            8198 -> {
                getActivityList(pageNumber)
            }
            else -> {

            }
        }
    }

    fun searchAct(keyword: String, page: Int) {
        val action = RequestAction()
        action.api { searchActCall(keyword, page) }
        viewModelScope.launch {
            searchActRequestData(action)
        }
    }

    fun getActivityList(page: Int) {
        val action = RequestAction()
        action.api { fetchActivityListPage(page) }
        viewModelScope.launch {
            requestActivityList(action)
        }
    }

    fun getMineActList(page: Int) {
        val action = RequestAction()
        action.api { fetchMineAct(page) }
        viewModelScope.launch {
            requestMineActData(action, this@ActivityViewModel)
        }
    }

    override fun load(vararg params: Any?) {

    }

    fun getModel(entity: ActEntity): CommunityActivityModel {
        var actType = ActivityType.SIGN
        // The type is compared against each ActivityType title, and the first match wins. With no
        // match, the type stays SIGN.
        for (it in ActivityType.values()) {
            if (equalsIgnoreCase(entity.type, it.title)) {
                actType = it
                break
            }
        }
        var actStatus = ActivityStatus.BEFORE
        var span = 1
        val currentTime = System.currentTimeMillis()
        // Status comes from the device clock. For example, with begin 1000, end 2000 and current
        // time 1500, the result is NOW with span 2, and at time 2000 or later it is AFTER with
        // span 1.
        if (currentTime < entity.beginDate) {
            actStatus = ActivityStatus.BEFORE
            span = 2
        } else if (currentTime < entity.endDate) {
            actStatus = ActivityStatus.NOW
            span = 2
        } else {
            actStatus = ActivityStatus.AFTER
            span = 1
        }
        val activityModel = CommunityActivityModel(actType, actStatus)
        activityModel.btnName = entity.btnName
        activityModel.title = entity.title
        activityModel.bgImg = entity.coverImageUrl
        activityModel.startDate = entity.beginDate
        activityModel.endDate = entity.endDate
        activityModel.finishTime = formatTime(activityModel.endDate, "yyyy-MM-dd HH:mm")
        activityModel.publishUrl = entity.publishUrl
        activityModel.spanSize = span
        // The participant count shown here is the entity's view count.
        activityModel.participantCnt = entity.showViews
        return activityModel
    }
}
