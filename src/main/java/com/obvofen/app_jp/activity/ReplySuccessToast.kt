/*
 * Toasts a fixed success message after a reply is posted. The returned ReplyPostResultModel is not
 * read, and the list is not changed.
 */
package com.obvofen.app_jp.activity

import com.obvofen.app_jp.model.ReplyPostResultModel

class ReplySuccessToast(private val activity: PostDetailActivity) :
    Function1<ReplyPostResultModel, Unit> {
    override fun invoke(it: ReplyPostResultModel) {
        activity.toast("评论成功")
    }
}
