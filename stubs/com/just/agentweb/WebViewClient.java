/* Stand-in for com.just.agentweb.WebViewClient (AgentWeb): android.webkit.WebViewClient. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
