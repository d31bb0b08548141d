/*
 * Applies one fixed set of settings, a WebViewClient and a DownloadListener to a given WebView
 * through the static init method. Text zoom follows the preferred font size, and JavaScript, DOM
 * storage and file access are turned on. The client uses two flags to track whether the current
 * page finished without a navigation request during loading. While that holds, it consumes every
 * link request: share links are dropped, and non-web links naming an archive or package file are
 * handed to another app. Downloads go to a browser through downloadByBrowser.
 */
package com.lorronex.news.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorronex.common.utils.ResourcePreloadUtil;

@Deprecated
public class WebViewManager {

    public static void init(Context context, WebView webView) {

        WebSettings settings = webView.getSettings();

        // Font size is a scale factor, so 1.5 becomes 150 percent; the int cast drops any
        // fraction.
        settings.setTextZoom((int) (ResourcePreloadUtil.getPreload().getFontSize()*100)); // 按偏好字体大小缩放
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        settings.setDomStorageEnabled(true); // 开启DOM存储
        settings.setDatabaseEnabled(true); // 启用或禁用数据库
        webView.setLongClickable(true); // 允许长按
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                return false;
            }
        });

        //允许文件访问
        settings.setAllowFileAccess(true);

        //设置加载模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置支持混合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static call turns content debugging off for every WebView in the process, not
            // only this one.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {

            private final String PROTOCOL_HTTP = "http://";
            private final String PROTOCOL_HTTPS = "https://";
            private final String FILE_RAR = ".rar";
            private final String FILE_APK = ".apk";
            private final String FILE_ZIP = ".zip";
            private boolean isRedirect = false;
            private boolean isPageOk = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    url = request.getUrl().toString();
                } else {
                    url = request.toString();
                }

                // Any call here between onPageStarted and onPageFinished, such as a redirect,
                // clears isRedirect, so onPageFinished will then leave isPageOk false.
                isRedirect = false;
                // Until a page has finished with isPageOk set, returning false lets the WebView
                // load the URL itself.
                if (isPageOk) {
                    // 拦截分享链接
                    if (url.contains("&isShare")) {
                        // The value after the first "=", up to the next "&"; nothing reads it.
                        url.substring(url.indexOf("=") + 1).replaceFirst("&.*", "");
                        return true;
                    } else {
                        try {
                            if (!(url.startsWith(PROTOCOL_HTTP) ||
                                    url.startsWith(PROTOCOL_HTTPS)) &&
                                    (url.contains(FILE_APK) || url.contains(FILE_RAR)|| url.contains(FILE_ZIP))) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                context.startActivity(intent);
                            }
                        } catch (Exception ignored) {
                        }
                        // Returns true for every non-share link as well, so while isPageOk is set
                        // the WebView does not navigate by itself.
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isRedirect = true;
                isPageOk = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Example: onPageStarted sets isRedirect true; if no override call comes before
                // finish, isPageOk becomes true, otherwise it stays false.
                isPageOk = isRedirect;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error instead of proceeding.
                handler.cancel();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                WebViewManager.downloadByBrowser(context, url);
            }
        });
    }

    /**
     * Opens the URL with a BROWSABLE view intent, so the system picks an app that accepts such
     * links. startActivity throws if no app does.
     */
    private static void downloadByBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

}
