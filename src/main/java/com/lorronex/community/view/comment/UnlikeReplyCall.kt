/*
 * Sends the unlike request for one reply id and returns the service's AppResult.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.model.CommonResult
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

class UnlikeReplyCall(private val replyId:String) {

    suspend operator fun invoke():AppResult<CommonResult>{
        return communityApiService().unlikeReply(replyId)
    }
}
