/*
 * Click listener that drops clicks arriving too soon after the last accepted one and passes the
 * rest to onNoDoubleClick.
 */
package com.obvofen.app_jp.util

import android.view.View

abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The test is strictly greater: with a 500 ms delay, a click at 1500 after one at 1000 is
        // dropped, while 1501 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    protected abstract fun onNoDoubleClick(v: View)

    companion object {
        var MIN_CLICK_DELAY_TIME: Long = 500
    }

}
