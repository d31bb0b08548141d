package me.drarebex.uix.pages.about

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import me.drarebex.utils.ktx.dp
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * The row of places to follow the author at, on the about page: one icon per item, centred in a
 * line. A tap on an icon reports its item to [onItemClick].
 */
class FollowListView : LinearLayout {

    /**
     * A place to follow.
     *
     * @param icon the icon resource
     * @param name the name, read out by accessibility services
     * @param url  the address of the page, for the click handler to open
     */
    data class FollowItem(@DrawableRes val icon: Int, val name: CharSequence, val url: String?)

    /** Called with the item whose icon was tapped. */
    var onItemClick: ((FollowItem) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialise()
    }

    private fun initialise() {
        // Horizontal and centred, so a short row sits in the middle.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Replace the shown items.
     *
     * @param items the items, in display order
     */
    fun setFollowItems(items: List<FollowItem>) {
        // Old icons are removed first, so repeated calls replace rather than add.
        removeAllViews()
        // Each icon is 36dp square with 8dp on both sides, so it takes 52dp of the row.
        val size = 36f.dp()
        val margin = 8f.dp()
        for (item in items) {
            val iv = AppCompatImageView(context)
            iv.setImageResource(item.icon)
            iv.contentDescription = item.name
            // Each icon reports its own item; onItemClick is read at click time, so a listener set
            // later still applies.
            iv.onDebouncedClick { onItemClick?.invoke(item) }
            addView(iv, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
        }
    }
}
