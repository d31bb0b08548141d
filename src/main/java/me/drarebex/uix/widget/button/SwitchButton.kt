package me.drarebex.uix.widget.button

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat

/**
 * An on/off switch. It is a SwitchCompat, so it is read with isChecked and observed with
 * setOnCheckedChangeListener like any CompoundButton.
 */
class SwitchButton : SwitchCompat {

    constructor(context: Context) : super(context)

    /**
     * The constructor used when the switch is inflated from a layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
