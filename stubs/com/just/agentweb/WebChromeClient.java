/*
 * Stand-in for com.just.agentweb.WebChromeClient (AgentWeb): android.webkit.WebChromeClient with the
 * file-chooser callbacks of older WebViews that AgentWeb declares.
 */
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    }
}
