/* Stand-in for com.just.agentweb.IAgentWebSettings (AgentWeb): settings applied to the WebView. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
