/*
 * Writes a debug log line, onEmpty, under the PostDetailActivity tag; no list or UI state changes.
 */
package com.obvofen.app_jp.activity

import android.util.Log

object CommentsEmptyLogger : Function0<Unit> {
    override fun invoke() {
        Log.d("PostDetailActivity", "onEmpty")
    }
}
