package com.lorronex.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application (set once by BaseApplication) for code that has no context of its own, and
 * small view helpers.
 */
public final class Utils {
    /**
     * Set by init. A later call replaces it.
     */
    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * The Application given to init; throws while init has not run.
     */
    public static Context getContext() {
        if (sApplication == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApplication;
    }

    /**
     * dp to pixels on context's screen, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values half up. For example, 10dp at density 2.75 gives 27.5,
        // which becomes 28. For negatives, -1dp at density 1 gives -0.5, which truncates to 0.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * The simple name of object's class, for log tags.
     */
    public static String getClassName(Object object) {
        // Throws NullPointerException for a null object.
        return object.getClass().getSimpleName();
    }
}
