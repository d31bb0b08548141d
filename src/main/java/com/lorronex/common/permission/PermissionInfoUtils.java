package com.lorronex.common.permission;

import android.content.Context;

/**
 * The texts that explain to the user why a permission is needed.
 */
public final class PermissionInfoUtils {

    private PermissionInfoUtils() {
    }

    /**
     * Why the location permission is asked for, naming the app.
     */
    public static String getLocationInfo(Context context) {
        // The app's label as the system shows it.
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // The text asks the user to allow location so the app can switch to the local news of the
        // user's city.
        return "“" + appName + "”需要获取您的位置信息，用于切换到您所在城市的本地新闻。请在接下来的提示中允许定位权限。";
    }
}
