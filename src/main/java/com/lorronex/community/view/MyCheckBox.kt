package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box whose state the code sets (followed, collected): a tap does not toggle it, the
 * click goes to the click listener and the code decides the new state with isChecked.
 */
class MyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * Neither taps nor accessibility clicks change isChecked here; the listener must set it.
     */
    override fun performClick(): Boolean {
        // Skips CheckBox's toggle: only the listeners run.
        val handled = callOnClick()
        // Sends the click event that View.performClick would, so accessibility services still see
        // the tap.
        sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED)
        return handled
    }
}
