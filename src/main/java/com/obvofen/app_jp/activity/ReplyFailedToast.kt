/*
 * Toasts the same failure message when the reply request reports failure; the code is ignored.
 */
package com.obvofen.app_jp.activity

class ReplyFailedToast(private val activity: PostDetailActivity) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        activity.toast("评论失败")
    }
}
