package me.drarebex.uix.widget.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * A button that shows its text as written: the theme's all-caps style is turned off unless the
 * layout sets android:textAllCaps on the view itself.
 */
class NormalButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        initialise(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise(attrs)
    }

    private fun initialise(attrs: AttributeSet?) {
        // No default style attribute is passed, so only the view's own attributes and its style
        // count.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textAllCaps))
        val allCapsSet = a.hasValue(0)
        a.recycle()
        // Caps are forced off only when the layout left textAllCaps unset.
        if (!allCapsSet) isAllCaps = false
    }
}
