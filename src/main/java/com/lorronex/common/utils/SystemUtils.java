package com.lorronex.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the package manager reports it.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * versionCode of this app, 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A fallback of 0 cannot be told apart from an app whose versionCode really is 0.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of this app, "" when it cannot be read.
     */
    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask for no extra data. Only NameNotFoundException is caught; a null context
            // throws.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
