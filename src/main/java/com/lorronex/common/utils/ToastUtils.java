/*
 * Shows short toasts: each public overload resolves a context and a text, then show runs on the
 * main thread, either directly or posted through MAIN, so sToast is only read and written on that
 * thread.
 */
package com.lorronex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from any thread; an empty text shows nothing. A new toast replaces the one still
 * showing.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(String text) {
        showShort(text, Utils.getContext());
    }

    /**
     * Utils.getContext throws IllegalStateException until Utils.init has run.
     */
    public static void showShort(int resId) {
        Context context = Utils.getContext();
        showShort(context.getString(resId), context);
    }

    public static void showShort(String text, Context context) {
        if (TextUtils.isEmpty(text) || context == null) {
            return;
        }
        // The static sToast keeps its context, so the application context is used whenever one
        // exists.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(appContext, text);
        } else {
            // The text and appContext are captured, and the toast appears after any work already
            // queued on the main thread.
            MAIN.post(() -> show(appContext, text));
        }
    }

    private static void show(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
