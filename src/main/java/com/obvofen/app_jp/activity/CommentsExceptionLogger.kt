/*
 * Writes a debug log line, onException, under the PostDetailActivity tag; the throwable is not
 * logged.
 */
package com.obvofen.app_jp.activity

import android.util.Log

object CommentsExceptionLogger : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Log.d("PostDetailActivity", "onException")
    }
}
