/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either for an EditText
 * with an optional caller Context or for any View through its own context. When no manager can be
 * obtained, the call does nothing.
 */
package com.lorronex.kt.common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘的打开与关闭
 */
object KeyBoardUtils {

    /**
     * Gives null for a null context, or when the service is not an InputMethodManager.
     */
    private fun inputMethodManager(context: Context?): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /**
     * 打开软键盘：输入框先获得焦点
     */
    fun openKeybord(mEditText: EditText, mContext: Context?) {
        mEditText.requestFocus()
        inputMethodManager(mContext ?: mEditText.context)
            ?.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 关闭软键盘
     */
    fun closeKeybord(mEditText: EditText, mContext: Context?) {
        inputMethodManager(mContext ?: mEditText.context)
            ?.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * 显示软键盘，作用于 view 自身
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏 view 所在窗口的软键盘
     */
    fun hideKeyboard(view: View) {
        // Hiding goes by window token, so any view in the window will do; a view that is not
        // attached has a null token.
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
