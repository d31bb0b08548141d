/*
 * Shows newEntity's URL in an AgentWeb web view placed in webViewLayout and exposes a
 * BaseJSInterface to the page as "android". The back button either reports to a host callback or
 * closes the activity, depending on the item type. A successful result for request code 1 makes
 * the bridge send user info back to the page, and the web view is destroyed along with the
 * fragment.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseJSInterface;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBinding;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

@Route(path = "/href/detail/fgt")
public class HrefDetailFragment extends BaseWebViewFragment<FragmentDetailH5LayoutBinding, CompoDetailViewModel> {

    /**
     * Host callback that receives the back press for type 2002 items; while it is unset, back does
     * nothing for those items.
     */
    private ICallBack mCallBack;

    public interface ICallBack {
        void onBackPress();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_detail_h5_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void initData() {
        super.initData();
        // Item type 2002 hands the back button to the host through the callback; any other type
        // finishes the activity. A missing newEntity takes the finish path.
        if (newEntity != null && newEntity.getItemType() == 2002) {
            binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.onBackPress();
                    }
                }
            });
        } else {
            binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        // Without an entity no web view is built and jsInterface stays null, so onActivityResult
        // does nothing.
        if (newEntity != null) {
            loadWebView(newEntity.getUrl());
        }
    }

    @Override
    public void onDestroy() {
        // Guarded because loadWebView may never have run; the web view is released before the base
        // class's teardown.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only passes through to the library client; it is given to the AgentWeb builder.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private void loadWebView(String url) {
        // Fills the parent at MATCH_PARENT size, shows a progress bar in the blue_button colour,
        // enables wide viewport and overview mode so pages fit the screen width, uses strict
        // security checks and a custom error page, then loads the URL.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webViewLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.blue_button), 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        super.toSetting(webView);
                        webView.getSettings().setUseWideViewPort(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                        return this;
                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);
        // The bridge is created only after AgentWeb exists, because it wraps that instance, and
        // the page reaches it as window.android.
        jsInterface = new BaseJSInterface(mAgentWeb, getActivity());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);
    }

    BaseJSInterface jsInterface;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK pushes user info to the page; any other result is
        // ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            if (jsInterface != null) {
                jsInterface.callBackUserInfo();
            }
        }
    }
}
