/*
 * Wraps any input, null included, in a success ResultData flagged isCache = true, so it can serve
 * as a LiveData map function.
 */
package com.lorronex.community.view.comment

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object CommunityCommentListViewRequestCommentListMapper : Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, isCache = true)
    }

}
