/*
 * Only hides the activity's loading indicator; used for the post like request.
 */
package com.obvofen.app_jp.activity

class LikeHideLoading(private val activity: PostDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }
}
