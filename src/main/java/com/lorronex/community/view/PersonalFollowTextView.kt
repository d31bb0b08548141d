package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The follow button of a user's page: isFollow shows "已关注" (selected) or "关注".
 */
class PersonalFollowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The label is set only when this is assigned; the initial false does not show "关注".
     */
    var isFollow: Boolean = false
        set(value) {
            field = value
            isSelected = value
            text = if (value) "已关注" else "关注"
        }
}
