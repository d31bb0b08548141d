/*
 * Stand-in for com.umeng.socialize.ShareAction (Umeng share), which no registry here serves:
 * share() answers 'not available' through the callback's onError.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) { return this; }

    public ShareAction withMedia(UMImage image) { return this; }

    public ShareAction withMedia(UMWeb web) { return this; }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Never opens a share screen; the callback gets onError synchronously, where Umeng shares to
     * the chosen platform.
     */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new UnsupportedOperationException("sharing is not available"));
        }
    }
}
