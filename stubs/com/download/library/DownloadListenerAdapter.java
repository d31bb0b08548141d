/*
 * Stand-in for com.download.library.DownloadListenerAdapter (Justson's Downloader), which no
 * registry here serves: the download callbacks, each doing nothing until overridden.
 */
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {

    /** The response has arrived and the body starts to be written. */
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    /** downloaded of length bytes (length is -1 when unknown) after usedTime ms. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /**
     * The download has ended: throwable is null on success and path is the written file's Uri
     * (null on failure). The return value is kept for callers; nothing reads it here.
     */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
