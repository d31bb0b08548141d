/*
 * Builds cache paths for the app and formats byte counts for display. The download, ad and emoji
 * folders sit under the external cache directory, and the HTTP client folder sits under the
 * internal cache. Each path is made by appending a fixed suffix to the directory's string form,
 * and no directory is created here.
 */
package com.lorronex.common.utils;

import com.lorronex.common.base.BaseApplication;

import java.io.File;
import java.util.Locale;

public class DiskUtil {
    private static final String DOWNLOAD_CACHE_DIR = "/download";
    private static final String AD_CACHE_DIR = "/ad";
    private static final String HTTP_CLIENT_CACHE = "/client";
    private static final String EMOJI_CACHE_DIR = "/emoji";

    public static String getDownloadDir() {
        // String concatenation uses the File's toString, so the result is the external cache path
        // followed by "/download".
        return getExternalCacheDir() + DOWNLOAD_CACHE_DIR;
    }

    public static String getADDir() {
        return getExternalCacheDir() + AD_CACHE_DIR;
    }

    public static String getEmojiDir() {
        return getExternalCacheDir() + EMOJI_CACHE_DIR;
    }

    public static File getFileByPath(String filePath) {
        return new File(filePath);
    }

    public static File getDownloadApkFile() {
        // For a package com.example.app, the file is com.example.app.apk inside the download
        // directory.
        String fileName = BaseApplication.getInstance().getPackageName().concat(".apk");
        return new File(DiskUtil.getDownloadDir(), fileName);
    }

    public static String getHttpClientDir() {
        return getCacheDir() + HTTP_CLIENT_CACHE;
    }

    public static File getExternalCacheDir() {
        return BaseApplication.getInstance().getExternalCacheDir();
    }

    public static File getCacheDir() {
        return BaseApplication.getInstance().getCacheDir();
    }

    /**
     * Negative input gives an empty string. Each step uses base 1024 with one decimal in the
     * default locale. For example, 1536 is below 1048576, so it prints 1536/1024 as 1.5KB, while
     * 1023 prints 1023.0B.
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "";
        } else if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%.1fB", (double)byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.getDefault(), "%.1fKB", (double)byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.getDefault(), "%.1fMB", (double)byteNum / 1048576);
        } else {
            return String.format(Locale.getDefault(), "%.1fGB", (double)byteNum / 1073741824);
        }
    }
}
