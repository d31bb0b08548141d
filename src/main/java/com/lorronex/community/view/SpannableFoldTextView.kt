package com.lorronex.community.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A title with a status icon in front of its first line (setDrawRes), folded to maxFoldLines
 * lines with an ellipsis at the end.
 */
class SpannableFoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: TextView's constructor calls setText before these are initialised.
    private var icon: Drawable? = null
    private var rawText: CharSequence? = null

    var maxFoldLines: Int = 2
        set(value) {
            field = value
            maxLines = value
        }

    init {
        maxLines = maxFoldLines
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The icon in front of the text; the text already set is shown again with it. */
    fun setDrawRes(@DrawableRes resId: Int) {
        icon = ContextCompat.getDrawable(context, resId)?.apply {
            val size = textSize.toInt()
            // Scales the icon to the text size, keeping its ratio: 48×24 at 36 px text becomes
            // 72×36.
            val width = if (intrinsicHeight > 0) intrinsicWidth * size / intrinsicHeight else size
            setBounds(0, 0, width, size)
        }
        // Re-applies the stored text so the icon is added to what is already shown.
        rawText?.let { setText(it) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Keeps the text without the icon, so setDrawRes can rebuild the span from it.
        rawText = text
        val drawable = icon
        if (drawable == null || text == null) {
            super.setText(text, type)
            return
        }
        // Two spaces: the first is replaced by the icon, the second separates it from the text.
        val builder = SpannableStringBuilder("  ").append(text)
        builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(builder, BufferType.SPANNABLE)
    }
}
