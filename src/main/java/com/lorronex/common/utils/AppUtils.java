package com.lorronex.common.utils;

import android.text.TextUtils;

/**
 * App-wide URL helpers.
 */
public final class AppUtils {
    /**
     * OSS video snapshot processing: the frame at 1 s, as JPEG.
     */
    private static final String VIDEO_COVER_PROCESS = "x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";

    private AppUtils() {
    }

    /**
     * The URL of a cover image that the media server cuts from the video at videoUrl; null for an
     * empty URL.
     */
    public static String getVideoCoverServerUrl(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }
        // Adds the processing as one more query parameter, so "a.mp4" gets "?" and "a.mp4?k=v"
        // gets "&" before it.
        return videoUrl + (videoUrl.contains("?") ? "&" : "?") + VIDEO_COVER_PROCESS;
    }
}
