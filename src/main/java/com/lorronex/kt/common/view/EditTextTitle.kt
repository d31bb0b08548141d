/*
 * Keeps the parent of a scrolling page from taking vertical drags while this field still has text
 * of its own to scroll.
 */
package com.lorronex.kt.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 放在可滚动页面里的输入框：内容超出时先滚动自身的文字，滚到头才交给外层滚动
 */
class EditTextTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // False when the whole text fits, so the parent keeps the gesture.
        val canScroll = canScrollVertically(1) || canScrollVertically(-1)
        if (canScroll && event.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Released at the end of each gesture, so the next gesture starts with the parent free
            // to intercept again.
            parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
