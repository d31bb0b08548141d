/*
 * Only hides the activity's loading indicator; used for the comment like request.
 */
package com.obvofen.app_jp.activity

class CommentLikeHideLoading(private val activity: PostDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }
}
