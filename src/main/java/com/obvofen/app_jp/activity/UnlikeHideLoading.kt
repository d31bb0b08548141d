/*
 * Only hides the activity's loading indicator; used for the post unlike request.
 */
package com.obvofen.app_jp.activity

class UnlikeHideLoading(private val activity: PostDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }
}
