/*
 * Stand-in for com.download.library.DownloadImpl (Justson's Downloader), which no registry here
 * serves: the entry point that starts a download request for a URL.
 */
package com.download.library;

import android.content.Context;

public class DownloadImpl {
    private static volatile DownloadImpl instance;
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    /** A request for url; set its target and options, then enqueue it. */
    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }
}
