/*
 * Vertical, centered variant of the number-and-suffix widget, with the same FollowNumView
 * attributes and setText contract, inflated from view_follow_num.
 */
package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lorronex.community.R
import com.lorronex.community.databinding.ViewFollowNumBinding

class FollowNumView (context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    val binding: ViewFollowNumBinding = DataBindingUtil.inflate(LayoutInflater.from(context) , R.layout.view_follow_num , this , true)

    init {
        // Gravity and orientation are set after the LinearLayout constructor has read attrs, so
        // XML values for them on this view are overwritten.
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        // Missing attributes fall back to empty strings, and the TypedArray is recycled before the
        // texts are applied.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FollowNumView)
        val suffix = typedArray.getString(R.styleable.FollowNumView_follow_suffix) ?: ""
        val numberText = typedArray.getString(R.styleable.FollowNumView_follow_numberText) ?: ""
        typedArray.recycle()
        binding.tvSuffix.text = suffix
        binding.tvNum.text = numberText
    }

    fun setText(numText: String , suffix: String? = null) {
        binding.tvNum.text = numText
        if (suffix != null) binding.tvSuffix.text = suffix
    }
}
