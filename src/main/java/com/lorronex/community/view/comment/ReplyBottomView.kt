package com.lorronex.community.view.comment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorronex.community.utils.returnCommentLikeIcon
import com.lorronex.kt.common.ext.getCommentText
import com.lorronex.kt.common.ext.invisible
import com.lorronex.kt.common.ext.visible
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * The bottom bar of a comment's reply page: the reply input hint, and the comment's like with its
 * count. Taps go to mInterface.
 */
class ReplyBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    // 回复输入框
    val commentText: TextView
    // 点赞
    val likeCb: ImageView
    val likeNumber: TextView

    private var mInterface: DetailBottomViewInterface? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = dp(16)
        setPadding(pad, dp(8), pad, dp(8))

        commentText = TextView(context).apply {
            text = "写回复..."
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(dp(12), dp(8), dp(12), dp(8))
        }
        // Width 0 with weight 1 gives the input all the room left after the like icon and count.
        addView(commentText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        likeCb = ImageView(context).apply { setImageResource(returnCommentLikeIcon()) }
        addView(likeCb, LayoutParams(dp(24), dp(24)).apply { marginStart = dp(16) })

        likeNumber = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }
        addView(likeNumber, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = dp(4) })

        // Keeps the count hidden until a real one is set.
        setNumbers(0)

        // Only the input is debounced. Like taps go straight through.
        commentText.onDebouncedClick { mInterface?.onClickCommentText() }
        likeCb.setOnClickListener { mInterface?.onClickLike() }
    }

    /**
     * With no interface set, taps do nothing.
     */
    fun setMInterface(listener: DetailBottomViewInterface?) {
        mInterface = listener
    }

    /** The like count; zero hides it (keeping its room), a negative count leaves it alone. */
    fun setNumbers(likeNum: Int = -1) {
        if (likeNum < 0) return
        if (likeNum == 0) {
            likeNumber.invisible()
        } else {
            likeNumber.visible()
            likeNumber.text = likeNum.getCommentText()
        }
    }

    /** 1 shows the like selected, any other non-negative value clears it, -1 leaves it alone. */
    fun setCheckStatus(isLike: Int = -1) {
        if (isLike >= 0) likeCb.isSelected = isLike == 1
    }

    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 is 4.5px, which becomes 5.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    interface DetailBottomViewInterface {
        /** 点击回复输入框 */
        fun onClickCommentText()

        /** 点击点赞 */
        fun onClickLike()
    }
}
