/*
 * Shows a number beside a suffix label, seeded from the FollowNumView XML attributes and updatable
 * through setText.
 */
package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lorronex.community.R
import com.lorronex.community.databinding.ViewFollowNumHorizontalBinding

/**
 * @Desc: 水平统计数据控件
 */
class FollowNumHorizontalView (context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    /**
     * Declared above init because property initializers and init blocks run in declaration order;
     * if it came after init, binding would still be unset there.
     */
    val binding: ViewFollowNumHorizontalBinding = DataBindingUtil.inflate(LayoutInflater.from(context) , R.layout.view_follow_num_horizontal , this , true)

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FollowNumView)
        val suffix = typedArray.getString(R.styleable.FollowNumView_follow_suffix) ?: ""
        val numberText = typedArray.getString(R.styleable.FollowNumView_follow_numberText) ?: ""
        typedArray.recycle()
        binding.tvSuffix.text = suffix
        binding.tvNum.text = numberText
    }

    /**
     * A null suffix keeps the current label, so setText("12") changes only the number.
     */
    fun setText(numText: String , suffix: String? = null) {
        binding.tvNum.text = numText
        if (suffix != null) binding.tvSuffix.text = suffix
    }
}
