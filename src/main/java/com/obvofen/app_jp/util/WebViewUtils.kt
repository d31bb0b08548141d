package com.obvofen.app_jp.util

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Sets a WebView up for the app's H5 pages and loads a url or an HTML text; the progress bar
 * follows the load and hides at 100.
 */
object WebViewUtils {

    fun initWebViewSetting(activity: Activity, webView: WebView, url: String, progressBar: ProgressBar) {
        // The clients are installed before loading starts, so the progress bar sees the first
        // progress events.
        setUp(webView, progressBar)
        webView.loadUrl(url)
    }

    fun initWebViewSetting(activity: Activity, data: String, webView: WebView, progressBar: ProgressBar) {
        setUp(webView, progressBar)
        // With a null base URL the page loads as about:blank, so relative links inside data do not
        // resolve.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUp(webView: WebView, progressBar: ProgressBar) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                // Any progress below 100 shows the bar again, so a later navigation brings it
                // back.
                if (newProgress >= 100) progressBar.gone() else progressBar.visible()
            }
        }
    }
}
