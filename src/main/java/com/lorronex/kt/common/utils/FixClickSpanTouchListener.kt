/*
 * Routes touches on a TextView so that a held press becomes a long click and a release over a
 * ClickableSpan runs that span's onClick, while any other release performs a normal click. The
 * single field records when the last ACTION_DOWN arrived, and every later event of the gesture
 * compares the clock against it. DOWN must therefore come first for the long-press path to fire.
 * Views that are not TextViews are left to their own handling.
 */
package com.lorronex.kt.common.utils

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * 处理 TextView 中 ClickableSpan 的点击与长按事件
 */
class FixClickSpanTouchListener : View.OnTouchListener {

    /**
     * -1 means no press is pending; it is set on each DOWN and reset only when a long click fires.
     */
    private var mLastActionDownTime: Long = -1

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        if (v is TextView) {
            val widget = v
            val text = widget.text
            if (action == MotionEvent.ACTION_DOWN) {
                mLastActionDownTime = System.currentTimeMillis()
            } else {
                val currentTime = System.currentTimeMillis()
                if (mLastActionDownTime != -1L) {
                    // Checked on every non-DOWN event, so a MOVE or UP that comes after the
                    // timeout fires the long click. If the timeout were 500 ms, an UP at 600 ms
                    // would give a long click and no span click.
                    if (currentTime - mLastActionDownTime >= ViewConfiguration.getLongPressTimeout()) {
                        mLastActionDownTime = -1
                        return v.performLongClick()
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    if (text is Spanned) {
                        var x = event.x.toInt()
                        var y = event.y.toInt()
                        // Turns touch coordinates into layout coordinates by removing padding and
                        // adding scroll. For example, x=120 with 20 px padding and no scroll gives
                        // 100.
                        x -= widget.totalPaddingLeft
                        y -= widget.totalPaddingTop
                        x += widget.scrollX
                        y += widget.scrollY
                        val layout = widget.layout
                        val line = layout.getLineForVertical(y)
                        val off = layout.getOffsetForHorizontal(line, x.toFloat())
                        // A zero-length range finds the spans that cover that character; only the
                        // first one is clicked.
                        val links = text.getSpans(off, off, ClickableSpan::class.java)
                        if (links != null && links.isNotEmpty()) {
                            links[0].onClick(v)
                        } else {
                            v.performClick()
                        }
                    } else {
                        v.performClick()
                    }
                }
            }
            // Consumes every TextView event, so the view's own touch handling never runs.
            return true
        }
        return false
    }
}
