/*
 * Toasts a fixed failure message when the reply request throws; the throwable is ignored.
 */
package com.obvofen.app_jp.activity

class ReplyExceptionToast(private val activity: PostDetailActivity) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        activity.toast("评论失败")
    }
}
