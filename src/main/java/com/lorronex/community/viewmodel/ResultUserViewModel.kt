/*
 * A BaseListViewModel of FollowModel items, with a follow call that takes a success, follow-count
 * and message callback, and a load override.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import com.lorronex.community.model.FollowModel
import com.lorronex.kt.common.viewmodel.BaseListViewModel

class ResultUserViewModel(application: Application) : BaseListViewModel<FollowModel>(application) {

    fun postFollow( target_id: Int, type: Int, callback: (success: Boolean, followNum: Int, msg: String) -> Unit) {

    }


    override fun load(vararg params: Any?) {

    }
}
