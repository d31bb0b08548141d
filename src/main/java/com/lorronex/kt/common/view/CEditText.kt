/*
 * Exposes the #topic# segments typed into the text as TObject values, parsed again from the
 * current text on every read.
 */
package com.lorronex.kt.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 正文输入框：正文中以“#话题#”形式写入的话题可由 [tObjectsList] 取出
 */
class CEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * 正文中的话题，按出现顺序；没有话题时为空列表
     */
    val tObjectsList: List<TObject>
        get() = TOPIC.findAll(text ?: "").map { TObject(TOPIC_RULE, it.groupValues[1]) }.toList()

    private companion object {
        const val TOPIC_RULE = "#"
        // A topic is one or more characters other than # or a newline, between two #s: "#a##b#"
        // gives a and b, while "#a\nb#" gives nothing.
        val TOPIC = Regex("#([^#\\n]+)#")
    }
}

/**
 * 正文中的一个特殊文字段：objectRule 为包围它的标记（话题为“#”），objectText 为其中的文字
 */
data class TObject(var objectRule: String? = null, var objectText: String? = null)
