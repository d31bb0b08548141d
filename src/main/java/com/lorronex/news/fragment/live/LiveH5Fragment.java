/*
 * Shows a live content page in an AgentWeb-hosted WebView. The page address comes from id: the
 * environment base URL plus "live/contents/", then the id with ".html", or with "_asc.html" when
 * asc is set. onCreate reads the id and URL arguments. initData builds the AgentWeb and loads the
 * page only when id is non-empty. loadAcs switches the order and reloads, so it needs initData to
 * have already created mAgentWeb. onDestroy releases the AgentWeb.
 */
package com.lorronex.news.fragment.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentWebLiveBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/live/web/fgt")
public class LiveH5Fragment extends BaseFragment<FragmentWebLiveBinding, EmptyViewModel> {
    public final static String PARAM_ID = "param_id";
    public final static String PARAM_URL = "param_url";

    @Autowired(name = PARAM_URL)
    protected String url;

    @Autowired(name = PARAM_ID)
    protected String id;

    /**
     * Chooses the ascending page variant; getUrlById reads it, and loadAcs sets it.
     */
    protected boolean asc = false;

    private AgentWeb mAgentWeb;

    private  final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|jpg|png|bmp)");

    private static final String JS_JAVA_INTERFACE_NAME = "app_call";

    private List<String> imgList = new ArrayList<>();

    protected WebViewClient mWebViewClient = new WebViewClient();

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle values replace any injected values; a missing key leaves the field null.
        if (getArguments() != null) {
            url = getArguments().getString(PARAM_URL);
            id = getArguments().getString(PARAM_ID);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // With no id, no AgentWeb is created and mAgentWeb stays null.
        if (!TextUtils.isEmpty(id)) {
            url = getUrlById();
            loadWebView(url);
        }
    }

    /**
     * For example, id "42" with asc true gives the base URL followed by
     * "live/contents/42_asc.html".
     */
    public String getUrlById() {
        if (asc){
            return OperatingEnvironmentUtil.getInstance().getBaseUrl() + "live/contents/" + id + "_asc.html";
        }else {
            return OperatingEnvironmentUtil.getInstance().getBaseUrl() + "live/contents/" + id + ".html";
        }
    }

    /**
     * load asc content
     * @param isAsc
     */
    public void loadAcs(boolean isAsc){
        // The flag is set before the URL is rebuilt, so the reload uses the new order.
        asc = isAsc;
        url = getUrlById();
        mAgentWeb.getWebCreator().getWebView().loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * The WebView fills binding.webViewLayout (-1 is MATCH_PARENT for both sides), uses the client
     * objects declared above, and shows agentweb_error_page when the main frame fails.
     */
    private void loadWebView(String htmlUrl) {
        //设置WebViewClient: mWebViewClient
        //设置WebChromeClient: mWebChromeClient
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(htmlUrl);
    }
}
