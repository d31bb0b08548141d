/*
 * Helpers for setting up a RecyclerView in a chain such as rv.vertical().divider(). Adapter wraps
 * BaseQuickAdapter with one layout and a bind lambda, and getAdapter builds it over a mutable copy
 * of the given list. vertical and horizontal install a LinearLayoutManager. divider and
 * dividerInset turn their arguments into a RecyclerViewDivider.
 */
package com.lorronex.kt.common.ext

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 单一布局的列表适配器：每项由 bind 绑定
 */
class Adapter<T>(
    @LayoutRes layoutResId: Int,
    private val bind: (BaseViewHolder, T) -> Unit,
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /**
     * BaseQuickAdapter calls this for each bound row; all binding work lives in the lambda passed
     * in.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        bind(holder, item)
    }
}

/**
 * 创建 [Adapter]；data 被复制，位置与 data 一一对应
 */
fun <T> getAdapter(@LayoutRes layoutResId: Int, bind: (BaseViewHolder, T) -> Unit, data: List<T>): Adapter<T> =
    Adapter(layoutResId, bind, data.toMutableList())

/**
 * 竖向线性布局
 */
fun RecyclerView.vertical(): RecyclerView {
    // Replaces any layout manager already set; items are not laid out in reverse.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

/**
 * 横向线性布局
 */
fun RecyclerView.horizontal(): RecyclerView {
    // Same as vertical but scrolls sideways; dividerInset needs horizontal = true to match it.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

/**
 * 加上默认的分割线（1px，#EEEEEE，通栏）
 */
fun RecyclerView.divider(): RecyclerView = dividerInset()

/**
 * 加上分割线 [RecyclerViewDivider]
 *
 * @param startSkipCount 开头几项之后不画
 * @param endSkipCount 末尾几项之前不画
 * @param horizontal 横向列表（线画在项的左边）
 * @param inset 线两端各缩进的像素
 * @param marginStart 线起始端缩进的像素，默认同 inset
 * @param paddingLeft 起始端另外缩进的像素
 * @param color 线的颜色
 * @param size 线宽（像素）
 */
fun RecyclerView.dividerInset(
    startSkipCount: Int = 0,
    endSkipCount: Int = 0,
    horizontal: Boolean = false,
    inset: Int = 0,
    marginStart: Int = inset,
    paddingLeft: Int = 0,
    @ColorInt color: Int = RecyclerViewDivider.DEFAULT_COLOR,
    size: Int = 1,
): RecyclerView {
    // The start inset is marginStart plus paddingLeft, and the end inset is inset alone: inset 10
    // and paddingLeft 5 give 15 px at the start and 10 px at the end. Each call adds another
    // decoration rather than replacing one, so two calls reserve and draw two lines per item.
    addItemDecoration(
        RecyclerViewDivider(
            horizontal = horizontal,
            color = color,
            size = size,
            insetStart = marginStart + paddingLeft,
            insetEnd = inset,
            startSkipCount = startSkipCount,
            endSkipCount = endSkipCount,
        )
    )
    return this
}
