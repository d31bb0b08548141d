package com.lorronex.news.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * WebView settings for the app's web pages (agreements, service pages): JavaScript and DOM
 * storage on, pages fitted to the screen, mixed content allowed, no file access.
 */
public class AgentWebSettingsUtils {
    private static final AgentWebSettingsUtils ITEM = new AgentWebSettingsUtils();

    public static AgentWebSettingsUtils getITEM() {
        return ITEM;
    }

    public IAgentWebSettings getAgreementWebViewSettings() {
        return new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                super.toSetting(webView);
                WebSettings settings = webView.getSettings();
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setAllowFileAccess(false);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                return this;
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
    }
}
