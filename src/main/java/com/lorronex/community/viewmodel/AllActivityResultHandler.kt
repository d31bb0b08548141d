package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult

/**
 * Passes the result of the all-activities request to the callback.
 * 将全部活动请求的结果交给回调
 */
fun ((AppResult) -> Unit).handleAllActivityResult(result: AppResult) {
    // Hands the result on unchanged.
    invoke(result)
}
