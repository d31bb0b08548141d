/*
 * Opens screens either through ARouter path navigation with string extras or, for the web view by
 * URL, through a plain explicit Intent. Each call fires navigation immediately and returns
 * nothing. An ARouter path only reaches a screen if it matches a registered route.
 */
package com.obvofen.app_jp.util

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.WebViewActivity

object RouterUtil {


    fun toGroupArticleListActivity(articleId: String, columnId: String) {
        ARouter.getInstance().build("/activity/group/article/list")
            .withString("articleId", articleId)
            .withString("columnId", columnId)
            .navigation()
    }

    /**
     * Nullable ids are passed through unchanged, so the target can receive null extras.
     */
    fun toArticleDetailActivity(articleId: String?, columnId: String?) {
        ARouter.getInstance().build("/activity/article/detail")
            .withString("articleId", articleId)
            .withString("columnId", columnId)
            .navigation()
    }

    /**
     * statusBarColor is a color resource id, not a resolved color value, so the receiving screen
     * must resolve it itself.
     */
    fun toWebViewActivity(
        context: Context,
        url: String,
        title: String = "",
        statusBarColor: Int = R.color.white
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("statusBarColor", statusBarColor)
        context.startActivity(intent)
    }

    /**
     * Goes through the /activity/webview route instead of an Intent and sends the content under
     * the key data rather than a url.
     */
    fun toWebViewActivityWithData(data: String, title: String = "") {
        ARouter.getInstance().build("/activity/webview")
            .withString("data", data)
            .withString("title", title)
            .navigation()
    }
}
