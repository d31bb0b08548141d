package com.lorronex.community.view.more_text.interfaces

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.view.TopicClickListener

/**
 * A post's text in a list: the topics given to initTopic are marked where the text names them
 * (`#name#`, or the bare name) and a tap on one goes to the TopicClickListener; a long press goes
 * to the OnLongClick.
 */
class ListMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: TextView's constructor calls setText before these are initialised.
    private var topics: List<CommunityTopicModel>? = null
    private var topicClickListener: TopicClickListener? = null
    private var rawText: CharSequence? = null
    var onLongClick: OnLongClick? = null
        set(value) {
            field = value
            // Returning true consumes the press, so no click follows it.
            setOnLongClickListener(if (value == null) null else View.OnLongClickListener {
                value.onLongClick()
                true
            })
        }

    /** Lets the topic spans take taps. */
    fun setMovementMethodDefault() {
        movementMethod = LinkMovementMethod.getInstance()
        // Transparent, so a tapped span shows no highlight box.
        highlightColor = android.graphics.Color.TRANSPARENT
    }

    /** The topics to mark in the text, now and in every later setText. */
    fun initTopic(topicList: List<CommunityTopicModel>?, listener: TopicClickListener?) {
        topics = topicList
        topicClickListener = listener
        // Re-applies the stored text so the new topics are marked at once.
        rawText?.let { setText(it) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The unmarked text is kept so initTopic can redo the marking.
        rawText = text
        val list = topics
        if (text.isNullOrEmpty() || list.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        val plain = text.toString()
        for (topic in list) {
            // keyword is used only when displayName is empty. Topics with neither are skipped.
            val name = topic.displayName.ifEmpty { topic.keyword }
            if (name.isEmpty()) continue
            val marked = "#$name#"
            var start = plain.indexOf(marked)
            // If `#name#` occurs, only that form is marked. In "#cats# and cats", only the first 6
            // characters are marked.
            val length = if (start >= 0) marked.length else name.length
            if (start < 0) start = plain.indexOf(name)
            while (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        topicClickListener?.click(topic)
                    }
                }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searches on past this match, so every later copy of the same form is marked
                // without overlap.
                start = plain.indexOf(plain.substring(start, start + length), start + length)
            }
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
