/*
 * Declares the suspend call that sends an ActVoteUpModel to the community API's saveVote endpoint.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.ActVoteUpModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun saveVoteCall(upModel: ActVoteUpModel): AppResult<AppResult<Any>> = communityApiService().saveVote(upModel)
