/*
 * Exits the app through ViewManager when it sees signs of debugging: the debuggable flag on the
 * build, an attached Java debugger, a nonzero TracerPid in the process's /proc status file, or USB
 * debugging switched on in secure settings. checkDebuggableInNotDebugModel runs the build-flag
 * check once. It then starts a thread named SafeGuardThread that repeats the debugger, tracer and
 * ADB checks every 300 ms in a loop with no exit. Finally it runs the tracer check once more on
 * the calling thread.
 */
package com.lorronex.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;

import com.lorronex.common.base.ViewManager;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class DebuggerUtils {
    /**
     * 判断是否为调试包
     */
    public static boolean isDebuggable(Context context) {
        // Stays false if reading the application info throws, so a failure counts as not
        // debuggable.
        boolean result = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            result = ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception ex) {

        }

        return result;
    }

    public static void checkDebuggableInNotDebugModel(final Context context) {
        if (isDebuggable(context)) {
            // No return follows, so execution still goes on to start the watcher thread whenever
            // exitApp returns.
            ViewManager.getInstance().exitApp(context);
        }

        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        while (true) {
                            try {
                                // Sleeping first means the first check runs 300 ms after start; an
                                // interrupt is only logged and the loop carries on.
                                Thread.sleep(300);
                                if (Debug.isDebuggerConnected()) {
                                    ViewManager.getInstance().exitApp(context);
                                }

                                if (isUnderTraced()) {
                                    ViewManager.getInstance().exitApp(context);
                                }

                                if (isOpenAdb(context)) {
                                    ViewManager.getInstance().exitApp(context);
                                }
                            } catch (InterruptedException e) {
                                Logger.e("SafeGuardThread", e);
                            }
                        }
                    }
                },
                "SafeGuardThread")
                .start();

        if (isUnderTraced()) {
            ViewManager.getInstance().exitApp(context);
        }
    }

    private static boolean isUnderTraced() {
        int pid = android.os.Process.myPid();
        // Locale.US keeps the pid in ASCII digits, so pid 1234 gives /proc/1234/status.
        String path = String.format(Locale.US, "/proc/%d/status", pid);
        File file = new File(path);
        BufferedReader reader = null;
        String line = null;

        try {
            reader = new BufferedReader(new FileReader(file));
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    // 这一行应该包含TracerPid的进程id，如果没有进程被跟踪那这个id应该是"0"
                    String[] units = line.split(":");
                    // A line such as "TracerPid:\t5678" splits into two parts, and the trimmed
                    // 5678 is nonzero, so the process counts as traced. A value of 0 means no
                    // tracer, and a parse error falls into the catch and yields false.
                    if (units.length == 2 && Integer.parseInt(units[1].trim()) != 0) {
                        return true;
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static boolean isOpenAdb(Context context) {
        // A missing setting defaults to 0 and reads as ADB off; any positive value counts as on.
        return Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0;
    }
}
