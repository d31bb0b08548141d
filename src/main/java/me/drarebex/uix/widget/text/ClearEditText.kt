package me.drarebex.uix.widget.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import me.drarebex.uix.widget.R

/**
 * An edit text with a clear icon at its end. The icon shows while the view has focus and holds
 * text, and a tap on it empties the text.
 */
class ClearEditText : AppCompatEditText {

    // Nullable because the super constructor may call the overridden methods before it is set.
    private var clearDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        initialise(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise(context)
    }

    private fun initialise(context: Context) {
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.uix_ic_clear)?.apply {
            // setCompoundDrawablesRelative uses the bounds as set, so they are given here at the
            // intrinsic size. The touch test also reads the icon width from them.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every text change shows or hides the icon, including the empty text set by a tap
                // on it.
                updateClearIcon()
            }
        })
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Losing focus hides the icon. Gaining it shows the icon when there is text.
        updateClearIcon()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearDrawable
        // Only the lift of the finger is checked. The down event still goes to super, and an up
        // over the icon is consumed.
        if (icon != null && isClearIconShown() && event.action == MotionEvent.ACTION_UP) {
            // The icon sits at the end, inside the padding: the right side, or the left one in RTL.
            val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The hit area is the icon width plus the padding on that side, measured from the
            // view's edge.
            val onIcon = if (rtl) event.x <= paddingLeft + icon.bounds.width()
            else event.x >= width - paddingRight - icon.bounds.width()
            if (onIcon) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Index 2 is the end drawable. Identity tells this icon apart from any other end drawable.
     */
    private fun isClearIconShown(): Boolean = compoundDrawablesRelative[2] === clearDrawable

    private fun updateClearIcon() {
        // Null until the drawable is loaded, so calls made from the super constructor do nothing.
        val icon = clearDrawable ?: return
        val show = hasFocus() && !text.isNullOrEmpty()
        // Nothing is reset while the state stays the same, which avoids setting the drawables
        // again on every keystroke.
        if (show == isClearIconShown()) return
        // The start, top and bottom drawables set from the layout are kept.
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) icon else null, drawables[3])
    }
}
