package com.lorronex.share;

import android.app.Dialog;

import com.lorronex.share.adapter.ShareAdapter;
import com.lorronex.share.model.ShareItemModel;

/**
 * Receives the share panel items that the panel does not handle itself; it owns dismissing dg.
 */
public interface ShareCallback {
    /**
     * adapter is passed so the callback can change its items and notify them without rebuilding
     * the panel.
     */
    void shareCallback(Constant.ShareType type, ShareItemModel model, Dialog dg, ShareAdapter adapter);
}
