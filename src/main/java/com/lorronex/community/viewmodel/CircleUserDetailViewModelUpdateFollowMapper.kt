/*
 * Maps any input, null included, to ResultData.success with true as the second argument, as an
 * androidx Function.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

public object CircleUserDetailViewModelUpdateFollowMapper : Function<Any?, ResultData<Any?>> {
  override fun apply(input: Any?): ResultData<Any?> = ResultData.success(input, true)
}
