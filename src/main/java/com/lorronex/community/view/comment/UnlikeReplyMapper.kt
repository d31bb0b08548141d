package com.lorronex.community.view.comment

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

/**
 * Maps any input to a successful ResultData whose second argument is true, for cached payloads.
 */
internal object UnlikeReplyMapper : Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }
}
