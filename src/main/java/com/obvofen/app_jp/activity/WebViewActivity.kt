/*
 * Shows a web page at the router path. initParams reads the url, title and colour extras, and
 * initData then hands the WebView and progress bar to WebViewUtils to load either that url or the
 * data string. The back key steps through the page's history first.
 */
package com.obvofen.app_jp.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.KeyEvent
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.WebViewViewModel
import com.obvofen.app_jp.databinding.ActivityWebviewBinding
import com.obvofen.app_jp.util.StatusBarUtil
import com.obvofen.app_jp.util.WebViewUtils

@Route(path = "/activity/webview")
class WebViewActivity : BaseListActivity<WebViewViewModel, ActivityWebviewBinding>() {

    var url: String = ""
    var data: String = ""
    var webTitle = ""
    var statusBarColor: Int = R.color.white


    override fun initParams() {
        // Both extras must be present: if either is missing, the !! throws.
        url = intent!!.getStringExtra("url")!!
        webTitle = intent!!.getStringExtra("title")!!
        statusBarColor = intent!!.getIntExtra("statusBarColor", R.color.white)
        // This compares resource ids, so a caller that sends no colour also gets the default white
        // and setStatusBarDark.
        if (statusBarColor == R.color.white) {
            StatusBarUtil.setStatusBarDark(window)
        }
    }

    override fun initView() {
        if (webTitle.isNotEmpty()) {
            setTitle(webTitle)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_webview)
    }

    override fun initData() {
        // An empty url makes the page load from data instead.
        if (url.isNotEmpty()) {
            WebViewUtils.initWebViewSetting(
                this,
                mBinding.webview,
                url,
                mBinding.pbProgress
            )
        } else {
            WebViewUtils.initWebViewSetting(
                this,
                data,
                mBinding.webview,
                mBinding.pbProgress
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so the activity stays open while the WebView has
        // history; only then does super handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
