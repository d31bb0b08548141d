/*
 * Keeps an activity, an optional view and three flags as private constructor properties. It
 * declares two callback interfaces: one reports good, top, modify and delete changes, the other a
 * single success.
 */
package com.lorronex.community.utils

import android.view.View

import androidx.activity.ComponentActivity

class CommunityShareUtil(
    private val activity: ComponentActivity,
    private var dislikeBgView: View? = null,
    private var isMine: Boolean = false,
    private val showFontSize: Boolean = false,
    private var isManager: Boolean = false
) {
    interface ShareStatusCall {
        fun good(isGood: Boolean)
        fun top(isTop: Boolean)
        fun modify()
        fun delete()
    }
    interface ConsoleStatus {
        fun success()
    }
}
