/*
 * Toasts the same message as the exception path when a comment like request reports failure; the
 * nullable code is ignored.
 */
package com.obvofen.app_jp.activity

class CommentLikeFailedToast(private val activity: PostDetailActivity) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        activity.toast("点赞失败")
    }
}
