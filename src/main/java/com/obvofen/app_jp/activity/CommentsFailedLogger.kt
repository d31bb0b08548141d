/*
 * Writes a debug log line, onFailed, under the PostDetailActivity tag; the failure code is not
 * logged.
 */
package com.obvofen.app_jp.activity

import android.util.Log

object CommentsFailedLogger : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        Log.d("PostDetailActivity", "onFailed")
    }
}
