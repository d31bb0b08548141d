/*
 * Only hides the activity's loading indicator; used for the reply request.
 */
package com.obvofen.app_jp.activity

class ReplyHideLoading(private val activity: PostDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }
}
