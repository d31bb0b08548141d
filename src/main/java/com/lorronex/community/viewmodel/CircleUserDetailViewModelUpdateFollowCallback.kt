/*
 * Holds a saveCache function and an AppResult so that a later suspend invocation passes that
 * result to saveCache.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

public class CircleUserDetailViewModelUpdateFollowCallback public constructor(
  private val saveCache: (AppResult<*>) -> Unit,
  private val result: AppResult<*>,
) {
  public suspend operator fun invoke(): Unit = saveCache(result)
}
