package com.lorronex.kt.common.bottomlist

/**
 * CustomBlackBottomListDialog 的一行：name 为显示文字，isSelect 为是否选中
 */
data class DialogListEntity(var name: String = "", var isSelect: Boolean = false)
