/*
 * Fetches the personal info for the stored user id through communityApiService each time it is
 * invoked, returning the AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PersonalInfo
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal class CircleUserDetailViewModelLoadPersonalInfoFetch internal constructor(
  private val userId: String,
) {
  public suspend operator fun invoke(): AppResult<PersonalInfo> =
      communityApiService().getPersonalInfo(userId)
}
