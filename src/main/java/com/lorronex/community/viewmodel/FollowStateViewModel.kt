/*
 * Checks the local state store for whether the preloaded current user follows a given user, and
 * publishes the answer as LiveData.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.StateDatabaseFactory
import com.lorronex.kt.common.viewmodel.BaseViewModel

class FollowStateViewModel(application: Application):BaseViewModel(application){
    /**
     * Starts as false until getFollowState posts a result.
     */
    var followState = MutableLiveData(false)

    fun getFollowState(userId: String) {
        val list = StateDatabaseFactory.ITEM.queryByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,userId,StateDatabaseFactory.StateType.FOLLOW)
        // A null or empty query result means not following; postValue lets this run off the main
        // thread.
        followState.postValue((list?.size ?: 0)>0)
    }
}
