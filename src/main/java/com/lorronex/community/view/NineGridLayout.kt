/*
 * setUrlList rebuilds one ImageView per shown picture and requests layout. onMeasure sizes every
 * cell from the width and the column count, and onLayout places the cells row by row using the
 * same count. Call setIsShowAll before setUrlList, because showAll is read only while the views
 * are built. The click listener is read on each tap, so it may be set at any time. setSpacing does
 * not request layout, so a new spacing applies only at the next measure, truncated to whole
 * pixels.
 */
package com.lorronex.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorronex.community.R
import com.lorronex.community.model.ImageModel

/**
 * A post's pictures in a grid of up to nine: three columns (two for four pictures, one wide
 * picture alone), spacing pixels apart; with isShowAll false only the first nine are shown. A tap
 * reports the picture's position, its large URL and the whole list.
 */
class NineGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var spacing = 0f
    private var showAll = false
    private var urlList: List<ImageModel> = emptyList()
    private var clickListener: ((position: Int, url: String, imgList: List<ImageModel>) -> Unit)? = null

    fun setClickListener(listener: ((position: Int, url: String, imgList: List<ImageModel>) -> Unit)?) {
        clickListener = listener
    }

    fun setIsShowAll(isShowAll: Boolean) {
        showAll = isShowAll
    }

    fun setSpacing(spacing: Float) {
        this.spacing = spacing
    }

    fun setUrlList(list: List<ImageModel>?) {
        // Keeps the full list even when fewer pictures are shown, so a tap reports every picture,
        // not only the first nine.
        urlList = list ?: emptyList()
        removeAllViews()
        val shown = if (showAll) urlList else urlList.take(MAX_COUNT)
        shown.forEachIndexed { index, image ->
            val view = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                // Prefers the large URL and falls back to the small one when it is empty; index is
                // the position within the shown pictures.
                setOnClickListener { clickListener?.invoke(index, image.largeUrl.ifEmpty { image.smallUrl }, urlList) }
            }
            addView(view)
            // Shows the small URL and uses the large one only when the small one is empty, so the
            // grid loads the lighter picture.
            Glide.with(view).load(image.smallUrl.ifEmpty { image.largeUrl })
                .placeholder(R.drawable.ic_default_placeholder).into(view)
        }
        requestLayout()
    }

    /**
     * Counts the built children, not the list: one picture takes the full width, two or four sit
     * two across (four form a 2 x 2 square), and any other count sits three across.
     */
    private fun columns(): Int = when (childCount) {
        1 -> 1
        2, 4 -> 2
        else -> 3
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        val columns = columns()
        val gap = spacing.toInt()
        // Example: width 300, no padding, gap 10 and three columns give (300 - 20) / 3 = 93 px
        // cells; integer division drops the remainder.
        val cell = (width - paddingLeft - paddingRight - gap * (columns - 1)) / columns
        // A lone picture is two thirds as high as it is wide; for example, 300 wide gives 200
        // high.
        val cellHeight = if (childCount == 1) cell * 2 / 3 else cell
        // Rounds up: 5 pictures in 3 columns need 2 rows.
        val rows = (childCount + columns - 1) / columns
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, paddingTop + paddingBottom + rows * cellHeight + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columns = columns()
        val gap = spacing.toInt()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each step moves by the measured cell plus the gap; for example, the fifth child (i =
            // 4) in three columns lands at column 1, row 1.
            val left = paddingLeft + (i % columns) * (child.measuredWidth + gap)
            val top = paddingTop + (i / columns) * (child.measuredHeight + gap)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    private companion object {
        const val MAX_COUNT = 9
    }
}
