/*
 * Builds, styles and shows bottom-anchored dialogs: three kinds of option list plus the comment
 * input dialog. Every builder follows one order: construct the dialog with the shared
 * common_style_dialog theme, pin its window to the bottom, attach the WindowManager from the given
 * context, let outside taps cancel it, then set its window animation. The four list builders show
 * the dialog before returning it, while the comment input builder returns it unshown so the caller
 * chooses when to display it.
 */
package com.lorronex.community.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.lorronex.community.R
import com.lorronex.community.view.comment.CommunityCommentInputDialog
import com.lorronex.community.view.comment.CommunityCommentInputDialog.CommonInputDialogInterface
import com.lorronex.kt.common.bottomlist.BottomListDialog
import com.lorronex.kt.common.bottomlist.BottomListDialog.BottomListDialogInterface
import com.lorronex.kt.common.bottomlist.CustomBlackBottomListDialog
import com.lorronex.kt.common.bottomlist.DefaultBottomListDialog
import com.lorronex.kt.common.bottomlist.DefaultBottomListDialog.DefaultBottomListDialogInterface
import com.lorronex.kt.common.bottomlist.DialogListEntity

/**
 * A stateless singleton, so each call builds a fresh dialog and calls don't affect one another.
 */
object CommonDialogUtils {

    /**
     * 底部弹出底部选择框
     */
    @SuppressLint("WrongConstant")
    fun showBottomListDialog(context: Context, mList: List<String>, anInterface: BottomListDialogInterface,
                             cancelStr: String = "取消", title: String? = null): BottomListDialog {
        // cancelStr defaults to "取消" and title to null, so callers passing only the list and
        // interface get those values.
        val dialog = BottomListDialog(context, R.style.common_style_dialog,
            mList, anInterface, cancelStr, title)
        // The window is nullable; with no window, every ?. styling step is skipped but the dialog
        // is still shown.
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //获取WindowManager
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Attaches the WindowManager from the caller's context to the window, with null for both
        // the app token and the app name.
        window?.setWindowManager(windowManager, null, null)

        //--设置点击外部空白处取消显示
          dialog.setCanceledOnTouchOutside(true)
        //-- 设置显示动画
        window?.setWindowAnimations(R.style.common_bottominPopAnimation)

        // Shown only after gravity, cancel-on-outside and animation are set, so the first
        // appearance already uses them.
        dialog.show()
        return dialog
    }

    /**
     * Builds and shows the dialog exactly as showBottomListDialog does, so a style change made in
     * one builder is not picked up by the other.
     */
    @SuppressLint("WrongConstant")
    fun showCommentBottomListDialog(context: Context, mList: List<String>, anInterface: BottomListDialogInterface,
                             cancelStr: String = "取消", title: String? = null): BottomListDialog {
        val dialog = BottomListDialog(context, R.style.common_style_dialog,
            mList, anInterface, cancelStr, title)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //获取WindowManager
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        window?.setWindowManager(windowManager, null, null)

        //--设置点击外部空白处取消显示
        dialog.setCanceledOnTouchOutside(true)
        //-- 设置显示动画
        window?.setWindowAnimations(R.style.common_bottominPopAnimation)

        dialog.show()
        return dialog
    }

    @SuppressLint("WrongConstant")
    fun showCommentDefaultBottomListDialog(context: Context, mList: List<String>,
                                           title: String, anInterface: DefaultBottomListDialogInterface
    ): DefaultBottomListDialog {
        // toMutableList() copies the caller's list into a new mutable list before it is passed to
        // the dialog; title here is required, not optional.
        val dialog = DefaultBottomListDialog(context, R.style.common_style_dialog,
            mList.toMutableList(), title, anInterface)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //获取WindowManager
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        window?.setWindowManager(windowManager, null, null)

        //--设置点击外部空白处取消显示
        dialog.setCanceledOnTouchOutside(true)
        //-- 设置显示动画
        window?.setWindowAnimations(R.style.common_bottominPopAnimation)

        dialog.show()
        return dialog
    }

    @SuppressLint("WrongConstant")
    fun showCommentBlackBottomListDialog(context: Context, mList: List<DialogListEntity>, anInterface: CustomBlackBottomListDialog.BottomListDialogInterface,
                                         cancelStr: String = "取消", title: String? = null): CustomBlackBottomListDialog {
        // Takes DialogListEntity items and the nested interface of CustomBlackBottomListDialog
        // rather than plain strings.
        val dialog = CustomBlackBottomListDialog(context, R.style.common_style_dialog,
            mList, anInterface, cancelStr, title)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //获取WindowManager
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        window?.setWindowManager(windowManager, null, null)

        //--设置点击外部空白处取消显示
        dialog.setCanceledOnTouchOutside(true)
        //-- 设置显示动画
        window?.setWindowAnimations(R.style.common_bottominPopAnimation)

        dialog.show()
        return dialog
    }

    /**
     * 初始化
     */
    @SuppressLint("WrongConstant")
    fun initCommunityCommentInputDialog(context: Context, anInterface: CommonInputDialogInterface): CommunityCommentInputDialog {
        // The only builder here that takes no list, cancel text or title: just the context and the
        // input callback.
        val dialog = CommunityCommentInputDialog(context, R.style.common_style_dialog, anInterface)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //获取WindowManager
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        window?.setWindowManager(windowManager, null, null)

        //--设置点击外部空白处取消显示
        dialog.setCanceledOnTouchOutside(true)
        //-- 设置显示动画
        window?.setWindowAnimations(R.style.common_nullAnimationDialog)

        // Returned without show(); the caller must show it, so it can be created once and shown
        // later.
        return dialog
    }
}
