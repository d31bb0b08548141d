/*
 * Toasts the same failure message when the post unlike request reports failure; the code is
 * ignored.
 */
package com.obvofen.app_jp.activity

class UnlikeFailedToast(private val activity: PostDetailActivity) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        activity.toast("取消点赞失败")
    }
}
