/*
 * Another vertical number-and-suffix widget; it differs from FollowNumView only in inflating
 * view_follow_num_mein through its own binding class.
 */
package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lorronex.community.R
import com.lorronex.community.databinding.ViewFollowNumMeinBinding

/**
 * @Desc: ${我关注的人} 个人中心简介
 */
class FollowNumViewMein (context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    /**
     * Declared before init so binding exists when init writes the attribute texts into it.
     */
    val binding: ViewFollowNumMeinBinding = DataBindingUtil.inflate(LayoutInflater.from(context) , R.layout.view_follow_num_mein , this , true)

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        // Reads the shared FollowNumView styleable, so follow_suffix and follow_numberText work
        // the same here, and absent values become empty text.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FollowNumView)
        val suffix = typedArray.getString(R.styleable.FollowNumView_follow_suffix) ?: ""
        val numberText = typedArray.getString(R.styleable.FollowNumView_follow_numberText) ?: ""
        typedArray.recycle()
        binding.tvSuffix.text = suffix
        binding.tvNum.text = numberText
    }

    /**
     * Passing null as suffix changes only the number; an empty string clears the label.
     */
    fun setText(numText: String , suffix: String? = null) {
        binding.tvNum.text = numText
        if (suffix != null) binding.tvSuffix.text = suffix
    }
}
