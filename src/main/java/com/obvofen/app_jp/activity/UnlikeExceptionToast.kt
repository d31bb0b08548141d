/*
 * Toasts a fixed failure message when the post unlike request throws; the throwable is ignored.
 */
package com.obvofen.app_jp.activity

class UnlikeExceptionToast(private val activity: PostDetailActivity) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        activity.toast("取消点赞失败")
    }
}
