package me.drarebex.uix.widget.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The plain text view of the uix layouts. It behaves as an AppCompatTextView, and exists so that
 * the uix texts can be found and restyled as one type.
 */
class NormalTextView : AppCompatTextView {

    /**
     * No behaviour of its own. All three constructors pass through so the view inflates from XML
     * with attributes and a style.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
