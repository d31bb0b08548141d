/*
 * Toasts a fixed failure message on the post detail activity when a comment like request throws;
 * the throwable itself is ignored.
 */
package com.obvofen.app_jp.activity

class CommentLikeExceptionToast(private val activity: PostDetailActivity) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        activity.toast("点赞失败")
    }
}
