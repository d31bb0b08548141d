/*
 * Toasts a fixed failure message when a comment unlike request reports failure; the code is
 * ignored.
 */
package com.obvofen.app_jp.activity

class CommentUnlikeFailedToast(private val activity: PostDetailActivity) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        activity.toast("失败")
    }
}
