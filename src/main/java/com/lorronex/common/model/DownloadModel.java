package com.lorronex.common.model;

import java.io.Serializable;

/**
 * A download for DownloadService (passed as the "model" extra): the file's url, whether the
 * downloaded APK is installed at once, and whether a notification shows the progress.
 */
public class DownloadModel implements Serializable {
    private String url;
    /**
     * The installer opens only after a download that ends without an error.
     */
    private boolean autoInstall;
    /**
     * When false, no notification is shown, neither progress nor its cancel.
     */
    private boolean notice;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }
}
