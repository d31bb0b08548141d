/*
 * Shows a newspaper page in a WebView: initData configures the WebView and loads the first entry
 * of PaperUrlList. The WebViewClient keeps http and https navigation inside the view. Other URLs
 * that match download or alipay patterns go to the system through ACTION_VIEW intents, and the
 * rest are swallowed. Downloads are also handed to the system, certificate errors cancel the load,
 * and a main-frame error hides the view.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentReadNewsPaperBinding;

import java.util.Arrays;
import java.util.List;

@Route(path = "/news/read/fgt")
public class ReadNewsPaperFragment extends BaseFragment<FragmentReadNewsPaperBinding, BaseViewModel> {
    private final List<String> PaperTitleList = Arrays.asList("日报");
    /**
     * The paper's page: the site that the code names, or, when the setting newsapp.baseUrl names
     * the backend, the paper page under that base URL.
     */
    private final List<String> PaperUrlList = Arrays.asList(System.getProperty("newsapp.baseUrl") == null
            ? "http://newspaper.daily.example" : System.getProperty("newsapp.baseUrl") + "newspaper/index.html");


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read_news_paper;
    }

    @Override
    public void initData() {
        super.initData();
        initView(binding.webview);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initView(WebView webview) {
        WebSettings mSettings = webview.getSettings();
        // Overview mode with a wide viewport scales the page to the screen width instead of the
        // page's own layout width.
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setUseWideViewPort(true);//viewport meta属性的支持

        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(true);//显示放大和缩小按钮；默认只支持缩放，不显示缩放按钮；
        //加载JS界面
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);//加载JS 使用
        // JavaScript and DOM storage are on so that scripted pages work, and JavaScript may also
        // open windows without a user gesture.
        mSettings.setJavaScriptEnabled(true);

        mSettings.setDomStorageEnabled(true);//设置适应HTML5的一些方法

        // LOAD_DEFAULT uses cached copies while they are valid and the network otherwise.
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // The prefix "alipay" also matches "alipays:". Such URLs are handed to
                    // whatever app handles them, and a missing handler is caught and logged
                    // instead of crashing.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    url = request.getUrl().toString();
                } else {
                    url = request.toString();
                }
                // Returning false for an empty URL lets the WebView handle it itself.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Web links load into this same view and are reported as handled, so no browser
                // app opens.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        // Any other scheme returns true, so the WebView never loads it. Archive,
                        // package and alipay URLs go to the system, and the others are dropped. An
                        // exception from startActivity is ignored.
                        if (url.contains(".apk") || url.contains(".rar") || url.contains(".zip") || url.startsWith("alipays:") || url.startsWith("alipay")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A main-frame load error hides the whole WebView and it is not shown again here.
                if (request.isForMainFrame()) {
                    webview.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so pages with SSL errors do not load
                // and the user has no way to proceed.
                handler.cancel();
            }
        });


        // 文件下载
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                // Downloads are not performed in the app: the URL goes to whichever activity can
                // view it, and with none installed the error is only logged.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // Only the first entry is loaded, and the list holds a single URL.
        webview.loadUrl(PaperUrlList.get(0));
    }
}
